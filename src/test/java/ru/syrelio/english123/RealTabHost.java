package ru.syrelio.english123;

import android.app.TabActivity;
import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host setting, not a test: Robolectric's own TabActivity and TabHost shadows only record tabs,
 * so these empty shadows (named in robolectric.properties) let Android's real code run.
 */
public class RealTabHost {
	@Implements(TabActivity.class) public static class Activity extends ShadowActivityGroup {}
	@Implements(TabHost.class) public static class Host extends ShadowViewGroup {}
	@Implements(TabHost.TabSpec.class) public static class Spec {}
}
