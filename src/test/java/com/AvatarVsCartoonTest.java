/*
 * Checks the home screen's two buttons under Robolectric. The test builds AvatarVsCartoon and
 * clicks the first and second children of the column inside its content view. Each click must
 * start the avatar maker's CategoryActivity and the cartoon maker's GenderActivity respectively,
 * read one started intent at a time from the shadow.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.fennofen.cartoonavtar.GenderActivity;
import com.zalberen.avatarmaker.CategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AvatarVsCartoonTest {

    @Test
    public void homeButtonsOpenTheAvatarAndCartoonMakers() {
        AvatarVsCartoon home = Robolectric.buildActivity(AvatarVsCartoon.class).setup().get();
        ViewGroup buttons = (ViewGroup) home.findViewById(android.R.id.content);
        // The buttons are found by position, not by id: children 0 and 1 of the content view's
        // first child. Reordering the home layout changes which screen each click is expected to
        // open.
        ViewGroup column = (ViewGroup) buttons.getChildAt(0);

        column.getChildAt(0).performClick();
        Intent avatar = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), avatar.getComponent().getClassName());

        column.getChildAt(1).performClick();
        Intent cartoon = shadowOf(home).getNextStartedActivity();
        assertEquals(GenderActivity.class.getName(), cartoon.getComponent().getClassName());
    }
}
