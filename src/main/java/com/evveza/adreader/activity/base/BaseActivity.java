package com.evveza.adreader.activity.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's own screens.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The listen-book floating view; null while no book is read aloud.
     */
    public FloatingView floatingView;

    public interface FloatingView {
        void hide();
    }
}
