/*
 * Holds the state of one numbered-rows exercise and builds the HTML pages that show it. set()
 * fills the state once per new exercise key: row count, template set, and a row order in aiSort,
 * reset to identity and then shuffled by a program read from Utils01arr.i_sort_up. As the user
 * answers, setbRzt() records each row's result and typed value. setWebView() then rebuilds the
 * page for the given number of answered rows, and when the last row is done it writes the score to
 * the database once. getHTMLBegin() gives the start page, before any row exists.
 */
package ru.syrelio.english123;

import android.content.Context;

class Shablon07 {
	/**
	 * Per-row solved flag, indexed by row number; false rows are listed with the wrong answer in
	 * get_Rt1.
	 */
	public static final boolean[] bRzt = new boolean [Utils01arr.i_max64];  //признак отгаданности
	/**
	 * Row order: reset to 0,1,2,… by toPoryadok_1 and shuffled in place by the two shuffle
	 * methods.
	 */
	public static final int[] aiSort = new int [Utils01arr.i_max64];  //режим сортировки
	
	/**
	 * Row count set by set(); it clamps the shuffle ranges and the rendered row limit.
	 */
	private static int i_maxTabl = 0;  //количество строк таблицы
	public static int i_modul=2; //модуль таблицы
	public static int i_RandomShablon = 0; //номер набора шаблонов
	public static int i_begin = R.string.up2001_009a;
	private static int i_end = R.string.up2001_025a;
	/**
	 * Exercise key of the current setup; set() skips reconfiguring when given the same key.
	 */
	private static String s_url = ""; //урл для записи в БД
	private static String s_urlView = ""; //подпись упражнения над его результатами

	static String sHtml_21_ForColor = "";
	static String s_vvedennoeChislo1="";
	static String [] s_vvedennoeChislo = new String [Utils01arr.i_max64]; //введённые числа, по строке на каждую
	static String s_ChetMem = "";
	static String s_urlChetMem = "";
	/**
	 * Set true while rows remain and cleared after the score is written, so a finished run is
	 * stored once, not on every redraw.
	 */
	static boolean b_insertEntry = false; //сохранили или нет данные с этой страницы в БД?

	/**
	 * Replaces the shared MainActivity.dbAdapter with a new adapter bound to this context.
	 */
	public Shablon07 (Context mContext){
		MainActivity.dbAdapter = new MyDBAdapter();
		MainActivity.dbAdapter.Create(mContext);
	}
	
	/**
	 * Returns true only when it configured a new exercise; it returns false for the same key, a
	 * key beginning with "uRepeat", or a key shorter than 3 characters.
	 */
	static boolean set(Context mContext, int i_begin1, int i_end1,
			String sUrl, int i_upr, int iRandomShablon) {
		boolean result = false;
		if (s_url.compareTo(sUrl) != 0){     //если урл другой то настроить настройки 
			if (sUrl.indexOf("uRepeat") != 0){
				if (sUrl.length() >= 3){
					String sUrlView = "упражнение";
					// The label sits at the odd slot after the exercise's entry, e.g. exercise 4
					// reads s_href_id[9]; out of range keeps the default.
					int i_sel_view = i_upr * 2 + 1;
					if (i_sel_view < Utils01arr.s_href_id.length){
						sUrlView = Utils01arr.s_href_id [i_sel_view];
					}
					
					i_begin = i_begin1;
					i_end   = i_end1;
					s_url   = sUrl; 
					s_urlView = sUrlView;
					mContext1 = mContext;
					i_RandomShablon = iRandomShablon; //сортировка номеров шаблонов
					
					toPoryadok_1();  //сброс сортировки
					i_modul = 2; 
					// Two resources per row; e.g. an end id 30 above the begin id gives 30/2+1 =
					// 16 rows.
					i_maxTabl = ((i_end1 - i_begin) / i_modul + 1);
					
					Utils01arr.set_i_sort_up(i_upr);
					int i_sel = 0;
					// The sort program is a list of triples (procedure, from, to) with 1-based row
					// bounds; a procedure value of 0 or less ends it. Procedure 1 shuffles the
					// whole range and procedure 6 swaps within pairs.
					int i_proced = Utils01arr.i_sort_up[i_sel];  i_sel++;
					while ((i_proced>0) && (i_sel < Utils01arr.i_sort_up.length)){
						int i_param1 = Utils01arr.i_sort_up[i_sel];  i_sel++;
						int i_param2 = Utils01arr.i_sort_up[i_sel];  i_sel++;
						if  (1 == i_proced){ toSortirovkaAll_1(i_param1,i_param2);  }
						if  (6 == i_proced){ toVnutriPary_6(i_param1,i_param2);     }
						i_proced = Utils01arr.i_sort_up[i_sel];  i_sel++;
					}
					
					result = true;  //это начальный запуск
				} 
			}
		} else {
			result = false;   //это не начальный запуск
		}
		return result;
	}

	/**
	 * Indexes outside 0..i_max64-1 are ignored; s_vvedennoeChislo1 always keeps the latest value.
	 */
	static void setbRzt(int iNum, boolean bRzt_iNum_0, String s_vvedennoeChislo2) {
		if ((-1<iNum)&&(iNum < Utils01arr.i_max64))
		{   //заносим признак угаданности
			bRzt[iNum] = bRzt_iNum_0;
			s_vvedennoeChislo1 = s_vvedennoeChislo2;  //самый последний
			s_vvedennoeChislo[iNum] = s_vvedennoeChislo2;
		} 
	}

	/**
	 * iNum is the number of rows answered so far. Rows before it are rendered with their
	 * templates, and the later ones as bare numbers. At iNum equal to the row limit the run is
	 * finished: the score is saved and the summary is loaded into webView1.
	 */
	static String setWebView(int iNum, Context mContext) {
		int iNum2;
		int iButon; String sHtml_Rt_nofu; String sHtml_Rt_full; String sHtml_summa; 
		
		iButon=0; sHtml_Rt_nofu = ""; sHtml_Rt_full = "";
		//формируем рты для выдачи наружу
		Utils01arr.iChernyPredel = Utils01arr.i_max64; 
		if (i_maxTabl < Utils01arr.iChernyPredel) { Utils01arr.iChernyPredel = i_maxTabl; } 
		
		for (iNum2=0; ((iNum2<iNum)&&(iNum2<Utils01arr.iChernyPredel)); iNum2++) {
			// nofu collects only unsolved rows (get_Rt1 returns "" for solved ones); full collects
			// every row.
			sHtml_Rt_nofu = sHtml_Rt_nofu + get_Rt1(false, iNum2, mContext);
			sHtml_Rt_full = sHtml_Rt_full + get_Rt1(true, iNum2, mContext);
		}
		
		for (int iNum3=iNum2; (iNum3<Utils01arr.iChernyPredel); iNum3++){ 
			sHtml_Rt_full = sHtml_Rt_full + get_Rt2(iNum3); }

		if ((iNum<i_maxTabl)&&(iNum<Utils01arr.iChernyPredel)){ iButon=1;}
		
		// записываем в базу очередные данные
		String s_url1 = MyDBUtils.delStrSort2(s_url);
		// The database key is the cleaned key up to its first ';'.
		int iPos1 = s_url1.indexOf(";");
		if (iPos1>=0){
			s_url1 = s_url1.substring(0, iPos1);
		}
		
		if (Utils01arr.iChernyPredel <= iNum){
			int iYes = 0; int iNo = 0;
			for(iNum2=0; iNum2 < Utils01arr.iChernyPredel; iNum2++){
				if (bRzt[iNum2]){
					iYes++;
				} else {
					iNo++;
				}
			}
			if (Utils01arr.iChernyPredel == iNum) {
				if (b_insertEntry){
					// Score text is " solved:unsolved", e.g. 7 of 10 right gives " 7:3".
					String sChet = " "+iYes+":"+iNo;
					MyDBAdapter.insertEntryChet(s_url1, sChet, sHtml_Rt_nofu);  //записываем в базу
					b_insertEntry = false;
				}
			}			
			String s_html_21 = Utils03css.get_contentHtml(mContext);

			String s_html_22 = Utils02str.set_3_5_RedGreen(s_html_21);
			String s_html_23 = Utils02str.set_3_5_Script_oglavlenie(s_html_22);
			
			MainActivity.webView1.loadDataWithBaseURL("file:///android_asset/www/oporaupr.htm", 
					s_html_23, "text/html", "utf-8", null);
			
		} else {
			b_insertEntry = true; //разрешаем сохранить
		}
		
		String sSchet = MyDBUtils.getEntryChet1big(s_url1,s_urlView);   //БД
		MyDBUtils.s_insertGreenSmallPrim(sSchet); //позиция картинки Small
		// +++++++++++++++++++++ заполняем  мом x ++++++++ 
		sHtml_summa = Utils03css.get_testCss(true,mContext);  //вернули готовый файл
		sHtml_summa = sHtml_summa + "<script src=\"AnimeSh07.js\"></script>";
		
		if (iNum==Utils01arr.iChernyPredel) {
			AnimeScript.s_midleRech=Speak_str.get_script_Ending(Utils01arr.bZTE_horiz || Utils01arr.bCubic_horiz);
		} else {
			// iNum2 now equals the next unanswered row, so this is the template for the question
			// being asked.
			String sHtml_21 = Utils02str.getRandomShablon(i_RandomShablon, iNum2, iNum==0, mContext, true);  //шаблон
			sHtml_21 = Utils02str.deleteRedColor11(sHtml_21);
			AnimeScript.s_midleRech=Speak_str.script_midleRech("<u a=Pf>"+AnimeScript.s_ylgUS+sHtml_21);
			
			//заполняем матанимацию
			AnimeScript.i_dlinnaChisla2 = Utils02str.get_dlinnaChisla();
			AnimeScript.s_dlinnaChisla2 = Utils02str.s_dlinnaChisla2;
			AnimeScript.s_dlinnaChisla3 = Utils02str.s_dlinnaChisla3;
			AnimeScript.s_dlinnaChisla_ASL = Utils02str.s_dlinnaChisla_ASL;
		      
			//фон белый чёрный
			if (MainActivity.sColorFon.indexOf('B')>=0){
				AnimeScript.s_Osn_w_png="/Osn_b.png";
			} else {
				AnimeScript.s_Osn_w_png="/Osn_w.png";
			} 	
		} 
		sHtml_summa = sHtml_summa + AnimeScript.get_script1( mContext, "7"); //заголовок и движение нужно всегда
		sHtml_summa = sHtml_summa + "</head>";
		sHtml_summa = sHtml_summa + "<body onload='setBegin1()'>";
		sHtml_summa = sHtml_summa + AnimePict.big_pict(iButon,sHtml_Rt_full,sSchet,"7");
		// Scroll script only mid-run; the finished page instead jumps to the end anchor.
		if (iNum>0){
			if (iNum<Utils01arr.iChernyPredel){   		
				sHtml_summa = sHtml_summa + Utils02str.s_Script_prokrutka;
			}
		}  //якорь в конце
		if (iNum==Utils01arr.iChernyPredel){
			sHtml_summa = sHtml_summa + Utils02str.s_toendYakor + Utils02str.s_toendScript;  
		}
		sHtml_summa = sHtml_summa + AnimePict.small_pict("7");
		sHtml_summa = sHtml_summa +  "</body></html>";

		// The stored key is replaced by its cleaned form, and that is what set() compares against
		// next time.
		s_url = MyDBUtils.delStrSort2(s_url);
		return sHtml_summa;		
	}

	/**
	 * Number-only placeholder for a row not yet reached; see get_Rt1 for the padding.
	 */
	protected static String get_Rt2(int iNum2) {
		String sOtvet = "<br>";
		String sNumber; 
		// Numbers 1–9 get two leading non-breaking spaces to line up with two-digit numbers, e.g.
		// row index 0 gives "&nbsp;&nbsp;1)" and index 9 gives "10)".
		if ( 9  <  (iNum2+1) ){
			sNumber = String.format("<font class=listnum>%d)</font>&nbsp;", iNum2+1);
		} else {
			sNumber = String.format("<font class=listnum>&nbsp;&nbsp;%d)</font>&nbsp;", iNum2+1);
		}
		sOtvet = sOtvet + sNumber;  
		return sOtvet;
	}
	
	protected static String get_Rt1(boolean b_full, int iNum2, Context mContext) {
		String sHtml_21;
		// In summary mode (b_full false) a solved row yields "", so only mistakes are listed.
		if (b_full || (iNum2>=Utils01arr.i_max64) || !bRzt[iNum2]){
			
			String sOtvet = "<br>";
			String sNumber; 
			if ( 9  <  (iNum2+1) ){
				sNumber = String.format("<font class=listnum>%d)</font>&nbsp;", iNum2+1);
			} else {
				sNumber = String.format("<font class=listnum>&nbsp;&nbsp;%d)</font>&nbsp;", iNum2+1);
			}
			sOtvet = sOtvet + sNumber;  

			sHtml_21 = Utils02str.getRandomShablon(i_RandomShablon, iNum2 , false, mContext, false);
			sHtml_21 = Utils02str.insertRedColor11(sHtml_21);
			sHtml_21 = Utils02str.delSpace11(sHtml_21);
			sHtml_21 = sHtml_21 + " ";

			// An unsolved row shows the user's typed value struck through, followed by a red
			// marker.
			if ((iNum2 < Utils01arr.i_max64) && !bRzt[iNum2]) {
				sHtml_21 = sHtml_21 + "<s>&nbsp;" + s_vvedennoeChislo[iNum2] + "&nbsp;</s>";
				sHtml_21 = sHtml_21 + Utils02str.sHtml_redpoint;
			}
			
			sOtvet = sOtvet + "<font class=listtxt>"+sHtml_21+"</font>";
			return sOtvet;
		} else {
			return "";
		}
	}

	static void toPoryadok_1() {
		for (int iNum2 = 0; iNum2 < Utils01arr.i_max64; iNum2++){
			aiSort[iNum2] = iNum2;
		}
	}

	static Context mContext1;
	
	/**
	 * From and to are 1-based and inclusive; the upper bound is clamped to the last row. Three
	 * passes each swap every position except the last with a random one in the range, e.g. from 1
	 * to 4 swaps among indexes 0..3.
	 */
	static void toSortirovkaAll_1(int iMin, int iMax) {  //случайное перемешивание в диапазоне
	    int j, iNum1, iNum2, i, imenaem, kudaStav;
	    
        int iFirst0;
        int iLast0;
	 	iFirst0 = iMin-1;  
	 	iLast0  = iMax-1;
	 	if ((i_maxTabl-1)<iLast0){
	  		iLast0 = i_maxTabl-1; 
		}
	 	
	 		j=iFirst0;
	 			for (iNum1=0; iNum1<3; iNum1++){
	 				for (iNum2=j; iNum2+1<=iLast0; iNum2++){
	 					i = iNum2;
	 					kudaStav = iFirst0+(int)((iLast0-iFirst0+1)*Math.random());	 					 					
	 					if (i_maxTabl <= kudaStav){kudaStav=i_maxTabl-1;} 				
	 					imenaem=aiSort[i]; aiSort[i]=aiSort[kudaStav]; aiSort[kudaStav]=imenaem;		
	 				 }
	 			}
	}

	/**
	 * Walks pairs (from-1, from), (from+1, from+2), … and swaps each pair on a random coin. A
	 * trailing single row is left in place, e.g. from 1 to 5 touches pairs (0,1) and (2,3) only.
	 */
	static void toVnutriPary_6(int iMin, int iMax) {  //перемешать внутри пар 
        int i, imenaem, kudaStav;
        
        int iFirst0;
        int iLast0;
	 	iFirst0 = iMin-1;  
	 	iLast0  = iMax-1;
	 	if ((i_maxTabl-1)<iLast0){
	  		iLast0 = i_maxTabl-1; 
		}
	 	
	 		i=iFirst0;
	 		while (i+1<=iLast0) {
	 			if (1==Utils01arr.get_Rnd()){
	                //меняем местами с соседом по паре
	                kudaStav = i + 1;
				
				    imenaem=aiSort[i]; 
				    aiSort[i]=aiSort[kudaStav]; 
				    aiSort[kudaStav]=imenaem;					
	 			}
	 			
	 			i+=2; //к следующей позиции
	 		 }
	}
	
	/**
	 * Start page: clears the speech and number-animation fields and shows the big picture with an
	 * active button, no rows and no score.
	 */
	static String getHTMLBegin(Context mContext) {  //стартовый
		String sHtml_summa;
		// +++++++++++++++++++++ заполняем  мом x ++++++++ 
		sHtml_summa = Utils03css.get_testCss(true,mContext);  //вернули готовый файл
		sHtml_summa = sHtml_summa + "<script src=\"AnimeSh07.js\"></script>";

		//заполняем матанимацию
		AnimeScript.s_midleRech="";  AnimeScript.i_dlinnaChisla2=0;
		AnimeScript.s_dlinnaChisla2="2";
		//фон белый чёрный
		if (MainActivity.sColorFon.indexOf('B')>=0){
			AnimeScript.s_Osn_w_png="/Osn_b.png";
		} else {
			AnimeScript.s_Osn_w_png="/Osn_w.png";
		} 	
		
		sHtml_summa = sHtml_summa + AnimeScript.get_script1( mContext, "7"); //заголовок и движение нужно всегда
		sHtml_summa = sHtml_summa + "</head>";
		sHtml_summa = sHtml_summa + "<body>";
		sHtml_summa = sHtml_summa + AnimePict.big_pict(1,"","","7");
		sHtml_summa = sHtml_summa + AnimePict.small_pict("7");
		sHtml_summa = sHtml_summa +  "</body></html>";
		
		return sHtml_summa;
	}	
}
