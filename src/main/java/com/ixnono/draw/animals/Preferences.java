/*
 * Stores and reads the single lesson-unlock flag in the private "Settings" shared preferences. The
 * flag reads false until setIsUnlocked writes a value.
 */
package com.ixnono.draw.animals;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences
{
    private SharedPreferences sharedPreferences;

    public final static String ISUNLOCKED = "ISUNLOCKED";

    public Preferences(Context context)
    {
        sharedPreferences = context.getSharedPreferences("Settings",Context.MODE_PRIVATE);
    }

    public void setIsUnlocked(boolean isUnlocked)
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // apply writes to disk asynchronously, but the in-memory value is visible to isUnlocked at
        // once.
        editor.putBoolean(ISUNLOCKED,isUnlocked).apply();
    }

    public boolean isUnlocked()
    {
        return sharedPreferences.getBoolean(ISUNLOCKED, false);
    }
}
