package com.google.android.factory2.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's own activity chain (FragmentActivityBase extends it): an AppCompatActivity
 * on which the layout factory of this package can be installed.
 */
public abstract class Factory2Activity extends AppCompatActivity {
}
