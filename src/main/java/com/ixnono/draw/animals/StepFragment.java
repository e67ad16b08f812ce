/*
 * Shows one lesson step as an ImageView decoded from an asset file. newInstance stores the step
 * file name in the fragment arguments, and onCreateView joins it to the static
 * DrawActivity.lessonName as "lesson/step", so that field must hold the current lesson before any
 * page view is created.
 */
package com.ixnono.draw.animals;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Один шаг урока: картинка assets/<урок>/<файл шага>
 * */
public class StepFragment extends Fragment {
    /**
     * Argument key under which newInstance saves the step file name and onCreateView reads it
     * back.
     */
    private static final String STEP = "step";

    public static StepFragment newInstance(String step) {
        StepFragment fragment = new StepFragment();
        Bundle args = new Bundle();
        args.putString(STEP, step);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(getActivity());
        try
        {
            image.setImageDrawable(Drawable.createFromStream(getActivity().getAssets()
                    .open(DrawActivity.lessonName + "/" + getArguments().getString(STEP)), null));
        }
        catch (IOException e)
        {
            // A missing or unreadable asset only prints the trace; the ImageView is still
            // returned, with no drawable.
            e.printStackTrace();
        }
        return image;
    }
}
