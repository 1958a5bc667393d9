package com.quarario.library;

/**
 * Stand-in for the string hider of an outside library that no registry serves. It decodes
 * nothing: it hands back the text it is given, so a hidden value stays as opaque as it was.
 */
public final class SC {

    private SC() {}

    public static String b(String hidden) {
        return hidden;
    }
}
