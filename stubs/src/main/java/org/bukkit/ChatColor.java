// Stand-in for Bukkit's ChatColor.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    /**
     * Only GREEN; Bukkit defines all colors and formats.
     */
    GREEN('a');

    public static final char COLOR_CHAR = '\u00A7';

    private final char code;

    ChatColor(char code) { this.code = code; }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll("(?i)" + Pattern.quote("" + altColorChar) + "(?=[0-9a-fk-or])", "" + COLOR_CHAR);
    }

    @Override
    public String toString() { return "" + COLOR_CHAR + code; }
}
