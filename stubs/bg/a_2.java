// Stand-in for ImageProvider of Dhaval2404's ImagePicker (com.github.dhaval2404.imagepicker),
// which no Maven registry serves: where the picker takes the image from.
package bg;

public enum a_2 {
    GALLERY,
    BOTH
}
