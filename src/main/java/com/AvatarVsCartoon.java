/*
 * Home activity with two public handlers that take a View, the shape a layout binds to by name;
 * each starts a new activity on top of this one.
 */
package com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fennofen.cartoonavtar.GenderActivity;
import com.fennofen.cartoonavtar.R;
import com.zalberen.avatarmaker.CategoryActivity;

/**
 * The home screen: "Avatar" opens the network avatar maker, "Cartoon" the cartoon face maker.
 */
public class AvatarVsCartoon extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    public void avatarClick(View view) {
        // No intent flags are set, so this screen stays on the back stack and Back returns here.
        startActivity(new Intent(this, CategoryActivity.class));
    }

    public void cartoonClick(View view) {
        startActivity(new Intent(this, GenderActivity.class));
    }
}
