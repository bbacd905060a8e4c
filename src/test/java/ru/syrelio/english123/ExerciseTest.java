/*
 * Takes tests in tab 2 by tapping answer links "1;DIGITS;SCROLLY" (right) or "2;DIGITS;SCROLLY"
 * (wrong), with the expected digits read from AnimeScript.s_dlinnaChisla2 and the current row from
 * MainActivity.iNum_7. The checks cover the answered rows, random numbers kept across redraws, the
 * stored score and grade, the results history in lesson4, the limits of the row shuffle and the
 * grade table.
 */
package ru.syrelio.english123;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowCloseGuard;

/** Taking a test in tab 2, finishing it, and its results history in lesson4. */
public class ExerciseTest extends RunningApp {

	/** The list of rows under the keypad, from the first row to the history link. */
	static String rows() {
		// Cuts from the first numbered row up to the right-aligned history paragraph, so the rows
		// from two redraws can be compared as plain text.
		String s = page(2);
		return s.substring(s.indexOf("<font class=listnum>"), s.indexOf("<p align=right>"));
	}

	@Test
	public void aTestAsksEachRowAndListsTheAnsweredOnes() {
		assertTrue(tap(1, "up0002acc01"));
		assertTrue(page(2).contains("function get_text(){return \"<u a=Pf><ylgUS/>"));
		String first = AnimeScript.s_dlinnaChisla2;
		// A right answer carries the expected digits and a wrong one any others; the third field
		// is the scroll height, echoed back below as window.scrollTo(0,120).
		tap(2, "1;" + first + ";0");
		tap(2, "2;99;120");
		assertEquals(2, MainActivity.iNum_7);
		assertTrue(rows().startsWith("<font class=listnum>&nbsp;&nbsp;1)</font>&nbsp;<font class=listtxt><font color=red>" + first + "</font>"));
		assertTrue(rows().contains("<s>&nbsp;99&nbsp;</s><font color=red>&#9679;</font>"));
		assertTrue(page(2).contains("<script>window.scrollTo(0,120)</script>"));
		// Read before uRepeat, which must redraw the third row with the same number rather than
		// move on.
		String third = AnimeScript.s_dlinnaChisla2;
		tap(2, "uRepeat;");
		assertEquals(2, MainActivity.iNum_7);
		assertEquals(third, AnimeScript.s_dlinnaChisla2);
	}

	@Test
	public void aRandomTestKeepsEachRowsNumberAcrossRedraws() {
		tap(1, "up0003acc05");
		// Answering five rows fixes five random numbers; the list is built from them, so a redraw
		// must give the same text.
		answer(5);
		String listed = rows();
		// This test's row number has one or two digits and never begins with 0.
		assertTrue(AnimeScript.s_dlinnaChisla2.matches("[1-9][0-9]?"));
		tap(2, "uRepeat;");
		assertEquals(listed, rows());
	}

	@Test
	public void aFinishedTestStoresItsScoreShowsTheGradeAndRunsAgain() {
		// Picks the test by its index without the contents tab; the stored entries below show that
		// index 13 is up0002acc01, and uFirst starts it at row 0.
		Utils01arr.i_select_upr7 = 13;
		tap(2, "uFirst;");
		// Seventeen rows with row 0 wrong give the score 16:1 checked below.
		answer(17, 0);
		String results = page(2);
		assertTrue(results.contains("<u a=Ps>"));
		assertTrue(results.contains(">16    :    </font><font color=red>1</font>"));
		assertTrue(results.contains(">9</yttss3></font> (<font color=red>S</font> - Supreme)"));
		// Close-guard errors are counted before the score is read, so an equal count afterwards
		// shows the reads leave nothing unclosed.
		int iOpen = ShadowCloseGuard.getErrors().size();
		assertEquals(" 16:<font color=red>1</font>", MyDBAdapter.getEntryChet1("up0002acc01"));
		assertTrue(MyDBAdapter.getEntryChet2("up0002acc01").contains(" 16:<font color=red>1</font>"));
		assertEquals(iOpen, ShadowCloseGuard.getErrors().size());
		// Repeating a finished test must not store its score a second time.
		tap(2, "uRepeat;");
		assertEquals(" 16:<font color=red>1</font>", MyDBAdapter.getEntryChet1("up0002acc01"));

		tap(2, "pepeat2");
		assertEquals(0, MainActivity.iNum_7);
		assertTrue(page(2).contains("<u a=Pf>"));
		tap(2, "pcontent2");
		assertEquals(0, activity.getTabHost().getCurrentTab());
		assertTrue(page(1).contains("id=up0002acc01>1, 2, 3, 4 ...</a> <font style='color:green;font-size:50%;white-space:nowrap;'> 16:"));
	}

	@Test
	public void aTestOf45RowsCanBeAnsweredToTheEnd() {
		tap(1, "up0005acc01");
		// Rows 31 and 44 are wrong, giving 43:2; row 44 is the last one of the 45.
		answer(45, 31, 44);
		assertEquals(" 43:<font color=red>2</font>", MyDBAdapter.getEntryChet1("up0005acc01"));
	}

	@Test
	public void theHistoryLinkShowsEveryResultNewestFirstAndExitCloses() {
		tap(1, "up0002acc01");
		answer(17, 3);
		tap(2, "pepeat2");
		answer(17);
		String page = page(2);
		// The offset 5 keeps the h of "xmom#h", and the link runs to the quote that closes the
		// history anchor.
		String link = page.substring(page.indexOf("xmom#h") + 5, page.indexOf("\"><font class=secondgray>"));
		assertTrue(tap(2, link));
		Activity lesson = StartApp.started(activity);
		WebView webViewX = lesson.findViewById(R.id.web_viewX);
		String history = page(webViewX);
		assertTrue(history.contains("<h1>1, 2, 3, 4 ...</h1>"));
		// The second run (17 right) is listed above the first (16:1).
		assertTrue(history.indexOf(" 17:") < history.indexOf(" 16:"));
		assertTrue(history.matches("(?s).*16:<font color=red>1</font>.*\\d{4}-\\d\\d-\\d\\d.*<s>&nbsp;0&nbsp;</s>.*"));
		assertTrue(history.contains("good!"));
		assertTrue(tap(webViewX, "close"));
		assertTrue(lesson.isFinishing());
	}

	@Test
	public void onlyTheRowsInTheSortRangesAreShuffled() {
		tap(1, "up0002acc05");
		for (int i = 0; i < 29; i++) {
			int iSorted = Shablon07.aiSort[i];
			// Rows 0 to 8 stay within their groups of three, rows 9 to 20 within their pairs, and
			// rows 21 to 28 keep their place.
			if (i < 9) assertEquals(i / 3, iSorted / 3);
			else if (i < 21) assertEquals((i - 9) / 2, (iSorted - 9) / 2);
			else assertEquals(i, iSorted);
		}
		for (int i = 0; i < 3; i++) {
			// Shuffling pairs over the range 29 to 31 leaves row 28 in place in each of the three
			// tries.
			Shablon07.toVnutriPary_6(29, 31);
			assertEquals(28, Shablon07.aiSort[28]);
		}
	}

	@Test
	public void theGradeAndThePictureFollowTheErrors() {
		MyDBAdapter.iGreenBest = 20;
		MyDBAdapter.iRedPreL = 3;
		// Each pair is a count of errors and the expected grade; with iGreenBest 20, 19 errors
		// still give 2 and all 20 give 1.
		int[][] aErrorsGrade = {{0, 10}, {1, 9}, {2, 8}, {4, 7}, {6, 6}, {9, 5}, {12, 4}, {15, 3}, {19, 2}, {20, 1}};
		for (int[] errorsGrade : aErrorsGrade) {
			MyDBAdapter.iRedLast = errorsGrade[0];
			assertTrue(Speak_str.get_script_Ending(false).contains("<yttss3>" + errorsGrade[1] + "</yttss3>"));
		}
		// With iRedPreL 3, the picture index is 2 at 0 errors, 1 at 2 errors and 0 at 3 errors.
		int[][] aErrorsPicture = {{0, 2}, {2, 1}, {3, 0}};
		for (int[] errorsPicture : aErrorsPicture) {
			MyDBAdapter.iRedLast = errorsPicture[0];
			Speak_str.get_script_Ending(true);
			assertEquals(errorsPicture[1], AnimePict.i_bant_serdce);
		}
	}
}
