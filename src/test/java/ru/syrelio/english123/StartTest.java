/*
 * Checks that a fresh MainActivity comes up with four tabs, each showing its start page.
 */
package ru.syrelio.english123;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends RunningApp {

	@Test
	public void mainActivityComesUpWithFourTabsEachWithItsStartPage() {
		assertEquals(4, activity.getTabHost().getTabWidget().getTabCount());
		// The number of split pieces less one is the count of test links, 15.
		assertEquals(15, page(1).split("href=\"xmom.htm#up000").length - 1);
		assertTrue(page(2).contains("javascript:goNum(1)"));
		// Tab 2 has no test text until a test is chosen.
		assertFalse(page(2).contains("get_text"));
		assertTrue(page(3).contains("xmom.htm#up1001acc01"));
		assertTrue(page(5).contains("mom_x.htm#set224=W"));
	}
}
