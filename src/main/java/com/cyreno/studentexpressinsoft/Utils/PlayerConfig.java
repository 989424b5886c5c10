package com.cyreno.studentexpressinsoft.Utils;

/**
 * Holds the API key used for the player.
 */
public class PlayerConfig {
    /*
     * Replace this value with the API KEY from the Google Developers Console Project that you created
     * for this application.
     */
    public static final String API_KEY = "YOUR_API_KEY";

}
