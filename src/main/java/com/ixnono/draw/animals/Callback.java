/*
 * Delivers a finished list of lessons to whoever implements onComplete.
 */
package com.ixnono.draw.animals;

import com.ixnono.draw.animals.model.Lesson;

import java.util.ArrayList;

public interface Callback {
    public void onComplete(ArrayList<Lesson> list);
}
