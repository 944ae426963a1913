package com.garlato.animal.sound;

//singleton class for only one instance of shared prefrences for the app

public class MySharedPrefrences
{
    // The single instance
    static MySharedPrefrences instance ;
    SharedPreference languagePreference;
    SharedPreference playedTimePreference;
    SharedPreference neverShowPreference;
    /**
     * The fields are always null at this point. The checks only matter if field initialisers are
     * added later.
     */
    private MySharedPrefrences()
    {

        //set shared preferences for language
        if (languagePreference == null) {
            languagePreference = new SharedPreference("pref_name_lang", "pref_key_lang");
        }

        //set shared preferences for playing time for the app
        if (playedTimePreference == null) {
            playedTimePreference = new SharedPreference("pref_name", "pref_key");
        }


        //set shared preferences for never show option in the exit dialog
        if (neverShowPreference == null) {
            neverShowPreference = new SharedPreference("pref_name_nevershow", "pref_key_nevershow");
        }
    }
    /**
     * Creates the instance lazily. There is no synchronisation, so first use is expected on a
     * single thread.
     */
    public static MySharedPrefrences getInstance()
    {
        if(instance==null)
        {
            instance = new MySharedPrefrences();
        }
        return instance;
    }

    public SharedPreference getSharedPreferenceLanguage() {
        return languagePreference;
    }

    /**
     * Replaces the shared object for every caller, since only one instance exists.
     */
    public void setSharedPreferenceLanguage(SharedPreference languagePreference) {
        this.languagePreference = languagePreference;
    }

    public SharedPreference getSharedPreferencePlayedTime() {
        return playedTimePreference;
    }

    public void setSharedPreferencePlayedTime(SharedPreference playedTimePreference) {
        this.playedTimePreference = playedTimePreference;
    }

    public SharedPreference getSharedPreference_never() {
        return neverShowPreference;
    }

    public void setSharedPreference_never(SharedPreference neverShowPreference) {
        this.neverShowPreference = neverShowPreference;
    }


}
