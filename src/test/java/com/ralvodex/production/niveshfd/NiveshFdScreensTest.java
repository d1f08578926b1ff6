/*
 * Checks that the fixed-deposit journey's main activity builds its screen and view model, and that
 * the terms and step layouts inflate with the views their screens use. It also checks that the
 * shared observable passes each set value to its observers in call order, and that the running
 * application publishes itself as the app context. Each test builds its own activity through
 * Robolectric's setup(), so no state carries over between tests.
 */
package com.ralvodex.production.niveshfd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ralvodex.production.niveshfd.databinding.ActivityTcBinding;
import com.ralvodex.production.niveshfd.databinding.FragmentNiveshfdPaymentBinding;
import com.ralvodex.production.niveshfd.databinding.FragmentNiveshfdStepFiveBinding;
import com.ralvodex.production.niveshfd.databinding.FragmentNiveshfdStepTwoBinding;
import com.ralvodex.production.niveshfd.ui.activity.RalvodexFdMainActivity;
import com.ralvodex.production.niveshfd.viewModel.MyObseravble;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The journey's main screen, the terms and step screens' bindings, the shared observable and the app context. */
@RunWith(RobolectricTestRunner.class)
public class NiveshFdScreensTest {

    @Test
    public void journeyOpensWithStepsAndAPagerThatDoesNotSwipe() {
        // setup() runs the activity through create, start and resume, so the content view is
        // attached before the next line checks that the binding's root is the first child of the
        // content frame.
        RalvodexFdMainActivity activity = Robolectric.buildActivity(RalvodexFdMainActivity.class).setup().get();
        assertSame(activity.getBinding().getRoot(), ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(activity.getString(R.string.niveshfd_title), activity.getBinding().title.getText().toString());
        assertEquals(View.VISIBLE, activity.getBinding().llSteps.getVisibility());
        assertNotNull(activity.getViewModel().getMainRepository());
        // The pager returns false for this down event from both its intercept and its touch
        // handler, so it neither claims nor consumes the touch and a drag cannot begin a swipe.
        MotionEvent drag = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 100, 0);
        assertFalse(activity.getBinding().viewPager.onInterceptTouchEvent(drag));
        assertFalse(activity.getBinding().viewPager.onTouchEvent(drag));
        // finish() marks the activity as finishing, so isFinishing() being true shows the back
        // image's listener ends the activity.
        activity.getBinding().imgBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void termsBindingInflates() {
        // The activity only supplies a themed context for the inflater, and the binding is never
        // attached to it.
        ActivityTcBinding tc = ActivityTcBinding.inflate(LayoutInflater.from(Robolectric.buildActivity(RalvodexFdMainActivity.class).setup().get()));
        // The root and the rlRootDialogCommission field being the same view means that id sits on
        // the layout's outermost view.
        assertSame(tc.getRoot(), tc.rlRootDialogCommission);
        assertEquals("Close", tc.tvCancel.getText().toString());
        assertNotNull(tc.wvTermsCondition);
        assertNotNull(tc.ivDownload);
    }

    @Test
    public void stepScreenBindingsInflate() {
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(RalvodexFdMainActivity.class).setup().get());
        FragmentNiveshfdStepTwoBinding stepTwo = FragmentNiveshfdStepTwoBinding.inflate(inflater);
        // bankDetail is the binding of an included layout, so its radio button is reached through
        // that nested binding.
        assertEquals("UPI", stepTwo.bankDetail.rbUPI.getText().toString());
        assertNotNull(FragmentNiveshfdStepFiveBinding.inflate(inflater).tvRetry);
        assertNotNull(FragmentNiveshfdPaymentBinding.inflate(inflater).btnViewOrder1);
    }

    @Test
    public void observableSettersReachObservers() {
        MyObseravble shared = new MyObseravble();
        List<Object> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner, and both observers append to one list, so the
        // final assertion checks order as well as values.
        shared.getData().observeForever(seen::add);
        shared.getCheckedData().observeForever(seen::add);
        // The assertion follows without idling the looper, so both setters must already have
        // reached their observers, the string first and then the flag.
        shared.data("NIVESHFD");
        shared.checkedData(true);
        assertEquals(List.of("NIVESHFD", true), seen);
    }

    @Test
    public void appContextIsSetWhenTheAppStarts() {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof RalvodexFdApplication);
        assertSame(ApplicationProvider.getApplicationContext(), RalvodexFdApplication.Companion.getAppContext());
    }
}
