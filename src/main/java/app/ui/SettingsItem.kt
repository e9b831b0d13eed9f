/*
 * Lists the settings sections with their headings; the constant order is also each ordinal, so
 * reordering changes which rows a section shows.
 */
package app.ui

/**
 * The sections of the settings screen, in menu order; label is the section's heading. The
 * settings list shows the selected section's rows (DetailListContent, by ordinal).
 */
enum class SettingsItem(@JvmField val label: String) {
    ACCOUNT("Profil Details"),
    SUBSCRIPTION("Abo Benachrichtigungen"),
    APPEARANCE("Erscheinungsbild"),
    PLAYER("Video Player Einstellungen"),
    SCREENSAVER("Start & Bildschirmschoner"),
    UPDATE("Software Update"),
}
