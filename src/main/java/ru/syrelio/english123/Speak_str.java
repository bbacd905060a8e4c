/*
 * Builds the JavaScript text of a get_text() function whose return value is an HTML fragment:
 * either a plain caption or the end-of-test summary. get_script_Ending reads the last counts from
 * MyDBAdapter and sets the picture choice in AnimePict. It then calls set_resumeABC to fill the
 * private s_resumeC grade markup, and only after that assembles the summary, so the grade shown
 * matches the current counts.
 */
package ru.syrelio.english123;

public class Speak_str {
	static String s_result;
	static String s_score;
	static {
		s_result = "Your result";
		s_score = "Test score";
	}

	/**
	 * Wraps the given text as the return value of get_text(), placing it inside double quotes
	 * exactly as passed.
	 */
	static String script_midleRech(String s_zag_rus){
		String s_script="";
		s_script += "function get_text(){";
			s_script += "return \"" + s_zag_rus+"\";";
		s_script += "}";
	return s_script;
	}

	private static String s_resumeC="";
	private static int i_ocenka=6;

	/**
	 * Attribute values are left unquoted or single-quoted so the markup can sit inside the
	 * double-quoted script string. Passing true drops the Repeat and Choose links, which call
	 * set_uPepeat() and set_uChoose() in the page.
	 */
	static String get_script_Ending(boolean bonly_script){
		String s_html;
		// The value is 2 when iRedLast is zero or less, 1 when it fell below iRedPreL, and 0
		// otherwise.
		if(MyDBAdapter.iRedLast<1){
			AnimePict.i_bant_serdce = 2;
		}else if(MyDBAdapter.iRedLast<MyDBAdapter.iRedPreL) {
			AnimePict.i_bant_serdce = 1;
		}else{
			AnimePict.i_bant_serdce = 0;
		}

		set_resumeABC();
		s_html = "<u a=Ps><dt><u a=2><i><yttss3>"+s_result+": </i></dt>";
		s_html += "<dd><font color="+ "green"+">"+MyDBAdapter.iGreenLast + "    :    "+"</font>";
		s_html += "<font color="+ "red"+">"+MyDBAdapter.iRedLast + "</font></dd></u>";

		s_html += "<dt><u a=3>"+s_score+"</yttss3>: </dt>";
		s_html += "<dd>"+s_resumeC+"</dd>";

		if(!bonly_script){
			s_html += "<u a=Rc><table><tr><td id=bP><a href='javascript:set_uPepeat();'>Repeat</a></td></tr>";
			s_html += "<tr><td id=bC><a href='javascript:set_uChoose();'>Choose</a></td></tr></table>";
		}
		String s_script; 
		s_script="function get_text() { ";
		s_script += "return \"" + s_html + "\";";
		s_script += " }";
	return  s_script;
	}


	/**
	 * Picks the grade from iRedLast: 0, 1 and 2 give 10, 9 and 8. Beyond that, the red count is
	 * weighed against iGreenBest through rising ratios. With iGreenBest 30 and iRedLast 6, 78 <=
	 * 90 gives 7. With iRedLast 8, 104 > 90 but 96 <= 120 gives 6. Each markup ends with </u>,
	 * closing the tag opened before Test score.
	 */
	private static void set_resumeABC(){
		s_resumeC="";
		i_ocenka=6;
		if(MyDBAdapter.iRedLast<1){ 
			i_ocenka=10; 
		    s_resumeC="<font color=" + "red"+"><yttss3>"+"10</yttss3></font> (<font color=" + "red"+">O</font> - Outland)</u>";
        }else if(MyDBAdapter.iRedLast<2){ 
			i_ocenka=9; 
			s_resumeC="<font color=" + "red"+"><yttss3>"+"9</yttss3></font> (<font color=" + "red"+">S</font> - Supreme)</u>";
		}else if(MyDBAdapter.iRedLast<3){ 
			i_ocenka=8; 
			s_resumeC="<font color=" + "red"+"><yttss3>"+"8</yttss3></font> (<font color=" + "red"+">A</font> - Artful)</u>";
		}else if(MyDBAdapter.iRedLast*13<=MyDBAdapter.iGreenBest*3){ 
			i_ocenka=8; 
			s_resumeC="<font color=" + "red"+"><yttss3>"+"7</yttss3></font> (<font color=" + "red"+">B+</font> - Brilliant)</u>";
		}else if(MyDBAdapter.iRedLast*12<=MyDBAdapter.iGreenBest*4){ 
			i_ocenka=7; 
			s_resumeC="<font color=" + "red"+"><yttss3>"+"6</yttss3></font> (<font color=" + "red"+">B</font> - Beautiful)</u>";
		}else if(MyDBAdapter.iRedLast*11<=MyDBAdapter.iGreenBest*5){ 
			i_ocenka=7; 
			s_resumeC="<font color=" + "red"+"><yttss3>"+"5</yttss3></font> (<font color=" + "red"+">C</font> - Creditable)</u>";
		}else if(MyDBAdapter.iRedLast*10<=MyDBAdapter.iGreenBest*6){ 
			i_ocenka=6; 
			s_resumeC="<font color=" + "red"+"><yttss3>"+"4</yttss3></font> (<font color=" + "red"+">D</font> - Diversely)</u>";
		}else if(MyDBAdapter.iRedLast*9<=MyDBAdapter.iGreenBest*7){ 
			i_ocenka=5; 
			s_resumeC="<font color=" + "red"+"><yttss3>"+"3</yttss3></font> (<font color=" + "red"+">E</font> - Enough)</u>";
		}else if(MyDBAdapter.iRedLast<MyDBAdapter.iGreenBest){ 
			i_ocenka=4; 
			s_resumeC="<font color=" + "red"+"><yttss3>"+"2</yttss3></font> (<font color=" + "red"+">F</font> - Fail)</u>";
		}else { 
			i_ocenka=2; 
			s_resumeC="<font color=" + "red"+"><yttss3>"+"1</yttss3></font> (<font color=" + "red"+">U</font> - Unfair)</u>";
		}
		

	}

}
