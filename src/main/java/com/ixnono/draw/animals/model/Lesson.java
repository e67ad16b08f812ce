/*
 * Holds one drawing lesson as a mutable bean with one getter and setter per field, with no checks,
 * so an unset lesson gives null for name and logo, zero for rate and step, and false for lock.
 */
package com.ixnono.draw.animals.model;

import android.graphics.drawable.Drawable;

/**
 * Урок рисования: имя (оно же папка шагов в assets), оценка, число шагов, замок и логотип
 * */
public class Lesson {
    private String name;
    private int rate;
    private int step;
    private boolean lock;
    private Drawable logo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public boolean getLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public Drawable getLogo() {
        return logo;
    }

    public void setLogo(Drawable logo) {
        this.logo = logo;
    }
}
