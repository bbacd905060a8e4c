/*
 * Builds the inline JavaScript blocks that are embedded into generated HTML pages. Each method
 * concatenates global var declarations from this class's static fields and from AnimePict and
 * Utils01arr, then closes the script tag. The static fields are shared state that other code sets
 * before a page is built. get_script1 and get_script2 also append s_midleRech and then load
 * AnimePict.js, while get_script3 instead defines a navigation function.
 */
package ru.syrelio.english123;

import android.content.Context;

public class AnimeScript {

	/**
	 * Concatenated inside quotes, so while it is still null the page receives the text 'null'
	 * rather than a JS null.
	 */
	static String s_dlinnaChisla_ASL = null;
	/**
	 * Raw JavaScript pasted into the first script block of get_script1 and get_script2; it must be
	 * valid script text, and the empty default adds nothing.
	 */
	static String s_midleRech = "";
	static int i_dlinnaChisla2 = 0;
	static String s_dlinnaChisla2 = "";
	static String s_dlinnaChisla3 = "";
	/**
	 * Written unquoted into the b_surdo declaration, so it must be a JS literal such as true or
	 * false; CopyOfShablon22 treats any value containing 't' as on.
	 */
	static String s_surdo = "true";
	/**
	 * Incremented once per get_script1 call and not reset anywhere in this class, so the first
	 * page built gets 1, the next gets 2, and so on.
	 */
	static int iSchetschik = 0;
	static String s_Osn_w_png = "/Osn_w.png";
	static String s_ylgUS = "<ylgUS/>";
	
	// ------------------
// ---( Java Script )--------------------------------------------------------------- 
    static String get_script1(Context mContext, String simg2){
      // Emits scalar state first, then six localized reply words, then s_midleRech, and last a
      // separate tag loading AnimePict.js. The inline block must come before that tag because
      // browsers run scripts in document order, so these globals already exist when AnimePict.js
      // runs.
      String sss= "";
      sss+= "<script language=\"JavaScript\">";
        sss+="var i_bant_serdce = "+AnimePict.i_bant_serdce+";";
        // simg12 joins Utils01arr.simg1 and simg2 with no separator, so any slash must already be
        // in one of them.
        sss+="var simg12 = '"+Utils01arr.simg1+simg2+"';";
        sss+="var i_dlinnaChisla2 = '"+i_dlinnaChisla2+"';";
        sss+="var s_dlinnaChisla2 = '"+s_dlinnaChisla2+"';";
        sss+="var s_dlinnaChisla3 = '"+s_dlinnaChisla3+"';";
        sss+="var s_dlinnaChisla_ASL = '"+s_dlinnaChisla_ASL+"';";
        sss+="var s_Osn_w_png = '"+s_Osn_w_png+"';";
        sss+="var b_surdo = "+s_surdo+";"; // false - не задано, 'true' - на Surdo, 'false' - откл. Surdo.
        iSchetschik++;
        sss+="var iSchetschik = "+iSchetschik+";";
    if('R' == Shablon02.manifest_US_RU_FR_JP.charAt(0)){
        sss+= "var s_yes = '"+mContext.getString(R.string.s_ru_yes)+"';";
        sss+= "var s_no1 = '"+mContext.getString(R.string.s_ru_no1)+"';";
        sss+= "var s_no2 = '"+mContext.getString(R.string.s_ru_no2)+"';";
        sss+= "var s_good = '"+mContext.getString(R.string.s_ru_good)+"';";
        sss+= "var s_okay = '"+mContext.getString(R.string.s_ru_okay)+"';";
        sss+= "var s_fine = '"+mContext.getString(R.string.s_ru_fine)+"';";
    }else if('F' == Shablon02.manifest_US_RU_FR_JP.charAt(0)){
        sss+= "var s_yes = '"+mContext.getString(R.string.s_fr_yes)+"';";
        sss+= "var s_no1 = '"+mContext.getString(R.string.s_fr_no1)+"';";
        sss+= "var s_no2 = '"+mContext.getString(R.string.s_fr_no2)+"';";
        sss+= "var s_good = '"+mContext.getString(R.string.s_fr_good)+"';";
        sss+= "var s_okay = '"+mContext.getString(R.string.s_fr_okay)+"';";
        sss+= "var s_fine = '"+mContext.getString(R.string.s_fr_fine)+"';";
    }else if('G' == Shablon02.manifest_US_RU_FR_JP.charAt(0)){
        sss+= "var s_yes = '"+mContext.getString(R.string.s_gr_yes)+"';";
        sss+= "var s_no1 = '"+mContext.getString(R.string.s_gr_no1)+"';";
        sss+= "var s_no2 = '"+mContext.getString(R.string.s_gr_no2)+"';";
        sss+= "var s_good = '"+mContext.getString(R.string.s_gr_good)+"';";
        sss+= "var s_okay = '"+mContext.getString(R.string.s_gr_okay)+"';";
        sss+= "var s_fine = '"+mContext.getString(R.string.s_gr_fine)+"';";
    }else if('S' == Shablon02.manifest_US_RU_FR_JP.charAt(0)){
        sss+= "var s_yes = '"+mContext.getString(R.string.s_sp_yes)+"';";
        sss+= "var s_no1 = '"+mContext.getString(R.string.s_sp_no1)+"';";
        sss+= "var s_no2 = '"+mContext.getString(R.string.s_sp_no2)+"';";
        sss+= "var s_good = '"+mContext.getString(R.string.s_sp_good)+"';";
        sss+= "var s_okay = '"+mContext.getString(R.string.s_sp_okay)+"';";
        sss+= "var s_fine = '"+mContext.getString(R.string.s_sp_fine)+"';";
    }else if('C' == Shablon02.manifest_US_RU_FR_JP.charAt(0)){
        sss+= "var s_yes = '"+mContext.getString(R.string.s_ch_yes)+"';";
        sss+= "var s_no1 = '"+mContext.getString(R.string.s_ch_no1)+"';";
        sss+= "var s_no2 = '"+mContext.getString(R.string.s_ch_no2)+"';";
        sss+= "var s_good = '"+mContext.getString(R.string.s_ch_good)+"';";
        sss+= "var s_okay = '"+mContext.getString(R.string.s_ch_okay)+"';";
        sss+= "var s_fine = '"+mContext.getString(R.string.s_ch_fine)+"';";
    }else if('I' == Shablon02.manifest_US_RU_FR_JP.charAt(0)){
        sss+= "var s_yes = '"+mContext.getString(R.string.s_it_yes)+"';";
        sss+= "var s_no1 = '"+mContext.getString(R.string.s_it_no1)+"';";
        sss+= "var s_no2 = '"+mContext.getString(R.string.s_it_no2)+"';";
        sss+= "var s_good = '"+mContext.getString(R.string.s_it_good)+"';";
        sss+= "var s_okay = '"+mContext.getString(R.string.s_it_okay)+"';";
        sss+= "var s_fine = '"+mContext.getString(R.string.s_it_fine)+"';";
    }else if('J' == Shablon02.manifest_US_RU_FR_JP.charAt(0)){
        sss+= "var s_yes = '"+mContext.getString(R.string.s_jp_yes)+"';";
        sss+= "var s_no1 = '"+mContext.getString(R.string.s_jp_no1)+"';";
        sss+= "var s_no2 = '"+mContext.getString(R.string.s_jp_no2)+"';";
        sss+= "var s_good = '"+mContext.getString(R.string.s_jp_good)+"';";
        sss+= "var s_okay = '"+mContext.getString(R.string.s_jp_okay)+"';";
        sss+= "var s_fine = '"+mContext.getString(R.string.s_jp_fine)+"';";
    }else {// англ.
        sss+= "var s_yes = '"+mContext.getString(R.string.s_en_yes)+"';";
        sss+= "var s_no1 = '"+mContext.getString(R.string.s_en_no1)+"';";
        sss+= "var s_no2 = '"+mContext.getString(R.string.s_en_no2)+"';";
        sss+= "var s_good = '"+mContext.getString(R.string.s_en_good)+"';";
        sss+= "var s_okay = '"+mContext.getString(R.string.s_en_okay)+"';";
        sss+= "var s_fine = '"+mContext.getString(R.string.s_en_fine)+"';";
    };
        sss+= s_midleRech;
      sss+="</script>";
      sss+="<script src=\"AnimePict.js\"></script>";
      return sss;
    }
    // -----------------------------
    static String get_script2(String simg2){
        // Reduced variant of get_script1 that declares only the image, base image path and
        // sign-language flag, without the counter, number strings or localized words.
        String sss= "";
        sss+= "<script language=\"JavaScript\">";
        sss+="var i_bant_serdce = "+AnimePict.i_bant_serdce+";";
        sss+="var simg12 = '"+Utils01arr.simg1+simg2+"';";
        sss+="var s_Osn_w_png = '"+s_Osn_w_png+"';";
        sss+="var b_surdo = "+s_surdo+";"; // false - не задано, 'true' - на Surdo, 'false' - откл. Surdo.
        sss+= s_midleRech;
        sss+="</script>";
        sss+="<script src=\"AnimePict.js\"></script>";
        return sss;
    }
    static String get_script3(String simg2){
        // Declares only the image and flag variables and does not load AnimePict.js. When the page
        // calls goodbye1, it sends the view to xmom.htm with the fragment uRepeat; including its
        // trailing semicolon.
        String sss= "";
        sss+= "<script language=\"JavaScript\">";
        sss+="var i_bant_serdce = "+AnimePict.i_bant_serdce+";";
        sss+="var simg12 = '"+Utils01arr.simg1+simg2+"';";
        sss+="var b_surdo = "+s_surdo+";";
        sss+= "function goodbye1() {;";
        sss+= "window.location = 'xmom.htm#uRepeat;';";
        sss+= "};";
        sss+="</script>";
        return sss;
    }
	
}
