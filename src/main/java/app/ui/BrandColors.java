/*
 * Maps one color string to another; a null input returns null unchanged.
 */
package app.ui;

public class BrandColors {

    public static String replaceBrandColor(String color) {
        if (color == null) {
            return null;
        }
        // Case-sensitive replacement of every occurrence: "#FD454A" becomes "#E06911", but
        // "#fd454a" is left as is.
        return color.replace("#FD454A", "#E06911");
    }
}
