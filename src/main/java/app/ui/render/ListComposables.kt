/*
 * Provides the login screen's building blocks as composables in one object. Each keeps its focus
 * look in its own remembered state, fed by an onFocusChanged modifier placed before clickable so
 * it observes the focus target that clickable adds. The accent colour passed in is used only for
 * focused or checked looks. Values and callbacks come from the caller, so none of these controls
 * stores what the user entered or chose.
 */
package app.ui.render

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.prefs.Credentials

/**
 * Controls of the login form: saved-user card, text field, button and the remember-login switch.
 * Each takes the server's accent colour for its focused look.
 */
object ListComposables {

    /** Card of a saved user; click logs in with the saved credentials. */
    @Composable
    fun UserCard(user: Credentials, color: Color, onClick: () -> Unit) {
        // Remembered per card, so each card tracks its own focus; the flag survives recomposition
        // but starts false again when the card re-enters composition.
        var isFocused by remember { mutableStateOf(false) }
        Column(
            modifier = Modifier
                .width(120.dp)
                .fillMaxHeight()
                .onFocusChanged { isFocused = it.isFocused }
                .clickable(onClick = onClick),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The ring and the icon take the accent colour together on focus, matching the name
            // below; unfocused, the ring is drawn transparent.
            Box(
                Modifier
                    .size(72.dp)
                    .border(3.dp, if (isFocused) color else Color.Transparent, CircleShape)
                    .background(Color.White.copy(alpha = 0.1f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(Icons.Filled.Person, contentDescription = null, tint = if (isFocused) color else Color.White, modifier = Modifier.size(40.dp))
            }
            Spacer(Modifier.height(8.dp))
            // Limited to one line, so a long name is cut off within the 120dp card width instead
            // of growing the card.
            Text(user.username, color = if (isFocused) color else Color.White, fontSize = 14.sp, maxLines = 1)
        }
    }

    /** Text field with a leading icon; the password one hides its text. */
    @Composable
    fun Field(
        value: String,
        onValueChange: (String) -> Unit,
        label: String,
        icon: ImageVector,
        color: Color,
        modifier: Modifier = Modifier,
        isPassword: Boolean = false,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
    ) {
        // The password transformation changes only what is displayed; value and onValueChange
        // still carry the plain text. Done is the keyboard's action key, and with the default
        // keyboardActions no Done handler is added here.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            label = { Text(label) },
            leadingIcon = { Icon(icon, contentDescription = null) },
            singleLine = true,
            visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                keyboardType = if (isPassword) KeyboardType.Password else KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = keyboardActions,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = color,
                focusedLabelColor = color,
                focusedTextColor = Color.White,
                unfocusedTextColor = Color.White,
                cursorColor = color,
            )
        )
    }

    /** Filled button; focus fills it with the accent colour. */
    @Composable
    fun ActionButton(text: String, color: Color, modifier: Modifier = Modifier, onClick: () -> Unit) {
        var isFocused by remember { mutableStateOf(false) }
        // The fill comes before clickable in the chain, so the faded 40% accent shows when
        // unfocused and the full accent when focused.
        Box(
            modifier = modifier
                .onFocusChanged { isFocused = it.isFocused }
                .background(if (isFocused) color else color.copy(alpha = 0.4f), RoundedCornerShape(12.dp))
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // Black text is used only on the full accent fill; the faded fill keeps white text.
            Text(text, color = if (isFocused) Color.Black else Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
    }

    /** "Angemeldet bleiben" switch row; the knob slides with the checked state. */
    @Composable
    fun AnimatedSwitchRow(checked: Boolean, onToggle: (Boolean) -> Unit, color: Color, modifier: Modifier = Modifier) {
        var isFocused by remember { mutableStateOf(false) }
        // Animates between the accent and grey whenever checked flips, rather than jumping.
        val trackColor by animateColorAsState(if (checked) color else Color.Gray, label = "track")
        // The row holds no checked state of its own: a click reports the inverted value, and the
        // knob moves only once the caller passes the new checked value back. Padding comes after
        // clickable, so the padded area is clickable too.
        Row(
            modifier = modifier
                .onFocusChanged { isFocused = it.isFocused }
                .border(2.dp, if (isFocused) color else Color.Transparent, RoundedCornerShape(12.dp))
                .clickable { onToggle(!checked) }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 28dp track minus 3dp padding on each side leaves 22dp, exactly the knob's size;
            // in the 52dp track the knob moves 52 - 6 - 22 = 24dp between start and end alignment.
            Box(Modifier.width(52.dp).height(28.dp).background(trackColor, RoundedCornerShape(14.dp)).padding(3.dp),
                contentAlignment = if (checked) Alignment.CenterEnd else Alignment.CenterStart) {
                Box(Modifier.size(22.dp).background(Color.White, CircleShape))
            }
            Spacer(Modifier.width(16.dp))
            // The label is fixed text, so every switch row built here reads the same.
            Text("Angemeldet bleiben", color = Color.White, fontSize = 18.sp)
        }
    }
}
