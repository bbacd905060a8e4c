package ru.syrelio.english123;

import android.content.Context;

public class Utils02str {

	static String s_dlinnaChisla2 = "";   //цифры для набора
	static String s_dlinnaChisla3 = "";   //число как написано
	static String s_dlinnaChisla_ASL = ""; //цифры для жестов
	static String sHtml_redpoint = "<font color=red>&#9679;</font>";
	static String s_Script_prokrutka = "";
	static String s_toendYakor = "<a name=toend id=toend></a>";
	static String s_toendScript = "<script>document.getElementById('toend').scrollIntoView();</script>";

	/**
	 * Numbers of the running random set, one per row; bNew starts a new set.
	 */
	private static final String[] s_randomNabor = new String[Utils01arr.i_max64];

	/**
	 * Row iNum of the running test as "[NUMBER] WORDS". With a random set other than 0 the row's
	 * "a" string is a template: x, y, z are random digits, "A-B" a random number from A to B.
	 */
	static String getRandomShablon(int iRandomShablon, int iNum, boolean bNew, Context mContext, boolean bSet) {
		if (bNew) {
			java.util.Arrays.fill(s_randomNabor, null);
		}
		int i_id = Shablon07.i_begin + Shablon07.aiSort[iNum] * Shablon07.i_modul;
		String sNumber = mContext.getString(i_id);
		String sWords = mContext.getString(i_id + 1);
		if (0 != iRandomShablon) {
			if (null == s_randomNabor[iNum]) {
				s_randomNabor[iNum] = zapolnitShablon(sNumber);
			}
			sNumber = s_randomNabor[iNum];
		}
		sNumber = delSpace11(sNumber);
		if (bSet) {
			s_dlinnaChisla3 = sNumber;
			s_dlinnaChisla2 = sNumber.replace(" ", "");
			s_dlinnaChisla_ASL = s_dlinnaChisla2;
		}
		return delSpace11("[" + sNumber + "] " + sWords);
	}

	private static String zapolnitShablon(String sShablon) {
		int iPos = sShablon.indexOf("-");
		if (0 < iPos) {
			int iMin = Integer.parseInt(sShablon.substring(0, iPos).trim());
			int iMax = Integer.parseInt(sShablon.substring(iPos + 1).trim());
			String sChislo = "" + (iMin + (int) ((iMax - iMin + 1) * Math.random()));
			// groups of three digits split by one space: "1 234 567"
			String sR = "";
			while (3 < sChislo.length()) {
				sR = " " + sChislo.substring(sChislo.length() - 3) + sR;
				sChislo = sChislo.substring(0, sChislo.length() - 3);
			}
			return sChislo + sR;
		}
		StringBuilder sb = new StringBuilder(sShablon);
		for (int i = 0; i < sb.length(); i++) {
			if (0 <= "xyz".indexOf(sb.charAt(i))) {
				// the first digit of a number is never 0
				int iCifra = (0 == i) ? 1 + (int) (9 * Math.random()) : (int) (10 * Math.random());
				sb.setCharAt(i, (char) ('0' + iCifra));
			}
		}
		return sb.toString();
	}

	static int get_dlinnaChisla() {
		return s_dlinnaChisla2.length();
	}

	static String deleteRedColor11(String s) {
		return s.replaceAll("\\[[^\\]]*\\]", "");
	}

	static String insertRedColor11(String s) {
		return s.replaceAll("\\[([^\\]]*)\\]", "<font color=red>$1</font>");
	}

	static String delSpace11(String s) {
		return s.trim().replaceAll(" +", " ");
	}

	static String delBR(String s) {
		return s.replaceAll("(?i)<br\\s*/?>", "");
	}

	/**
	 * An answer link is "1;DIGITS;SCROLLY" (right) or "2;DIGITS;SCROLLY" (wrong).
	 */
	static String getVvedennoeChislo(String url) {
		String[] as_url = url.split(";");
		return (1 < as_url.length) ? as_url[1] : "";
	}

	static int getScrollTo(String url) {
		String[] as_url = url.split(";");
		if ((2 < as_url.length) && as_url[2].matches("\\d{1,9}")) {
			return Integer.parseInt(as_url[2]);
		}
		return 0;
	}

	/**
	 * Puts each test exercise's stored scores right after its link in the contents page.
	 */
	static String set_3_5_RedGreen(String s_html) {
		for (int i_i = 0; (i_i * 4 < Utils01arr.i_border.length) && (i_i * 2 < Utils01arr.s_href_id.length); i_i++) {
			if (7 != Utils01arr.i_border[i_i * 4 + 2]) continue;
			String s_id = Utils01arr.s_href_id[i_i * 2];
			int iPos = s_html.indexOf("#" + s_id);
			if (0 <= iPos) iPos = s_html.indexOf("</a>", iPos);
			if (0 <= iPos) {
				iPos += 4;
				s_html = s_html.substring(0, iPos) + MyDBUtils.getEntryChet1_small(s_id) + s_html.substring(iPos);
			}
		}
		return s_html;
	}

	/**
	 * Adds a script that scrolls the contents page to the link of the exercise chosen last.
	 */
	static String set_3_5_Script_oglavlenie(String s_html) {
		int iPos = s_html.lastIndexOf("</body>");
		if ((0 > iPos) || (0 > Utils01arr.i_select_upr7)) return s_html;
		String s_id = Utils01arr.s_href_id[Utils01arr.i_select_upr7 * 2];
		return s_html.substring(0, iPos)
				+ "<script>var e=document.getElementById('" + s_id + "');if(e)e.scrollIntoView();</script>"
				+ s_html.substring(iPos);
	}
}
