/*
 * Drives the contents tab through RunningApp's taps and reads back the HTML each WebView last
 * loaded. It checks the dark theme, a stored score shown right after its test's link, the jump
 * from that link into the test tab, and the scroll script added when the user comes back.
 */
package ru.syrelio.english123;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The contents tab and the themes of the pages. */
public class ContentsTest extends RunningApp {

	@Test
	public void theContentsCarryTheThemeEachTestWithItsScoreAndOpenIt() {
		assertTrue(page(1).contains("<style>body {font-size:125%; margin:8px; background:RGB(70,70,70)"));
		assertFalse(page(1).contains("<link"));
		// The score is stored before pcontent1 redraws the contents, so the redrawn page can place
		// it right after that link's closing </a>.
		MyDBAdapter.insertEntryChet("up0003acc02", " 15:1", "");
		tap(1, "pcontent1");
		assertTrue(page(1).contains("id=up0003acc02>10, 20, 30 ...</a> <font style='color:green;font-size:50%;white-space:nowrap;'> 15:<font color=red>1</font>"));

		// A link with no test behind it returns false and leaves tab 0 current; getCurrentTab
		// counts from 0, so index 1 is the test tab read by page(2).
		assertFalse(tap(1, "up0009acc09"));
		assertEquals(0, activity.getTabHost().getCurrentTab());
		assertTrue(tap(1, "up0003acc02"));
		assertEquals(1, activity.getTabHost().getCurrentTab());
		assertTrue(page(2).contains("<u a=Pf>"));
		assertTrue(page(2).contains("javascript:goNum(0)"));
		tap(2, "pcontent2");
		// Coming back through pcontent2 puts a scroll to the last chosen test just before </body>.
		assertTrue(page(1).contains("<script>var e=document.getElementById('up0003acc02');if(e)e.scrollIntoView();</script></body>"));
	}

	@Test
	public void speechAndTestPagesCarryTheirThemeAndFontSize() {
		tap(5, "set224=S");
		tap(5, "set228=m");
		tap(3, "up1001acc01");
		assertTrue(page(3).contains("<style>body {font-size:100%; margin:0; background:RGB(160,160,160)"));
		tap(1, "up0002acc01");
		assertTrue(page(2).contains("<style>body {margin:0; background:RGB(160,160,160)"));
	}
}
