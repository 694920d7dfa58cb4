package com.welvovio.cloud;

/**
 * The Library module: StudentProfile's screen for the found student under its own label.
 */
public class Library extends StudentProfile {

    @Override
    protected String label() {
        return "Library";
    }
}
