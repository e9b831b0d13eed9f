// Adapter for a shrunk call of the recovered code: o2.w_2 as a type is ui.layout's LayoutCoordinates;
// its member x(source, matrix) is LayoutCoordinates.transformFrom, whose Matrix parameter (a value
// class) mangles the name, so Java can't call it. This hands it on with the matrix as its float
// array. No class stands in for LayoutCoordinates.
@file:JvmName("w_2")
@file:JvmMultifileClass

package o2

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates

/** `coordinates.transformFrom(source, Matrix(matrix))`: the transform from source into coordinates. */
fun x(coordinates: LayoutCoordinates, source: LayoutCoordinates, matrix: FloatArray) {
    coordinates.transformFrom(source, Matrix(matrix))
}
