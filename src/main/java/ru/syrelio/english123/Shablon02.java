/*
 * Holds a range of string resource ids and builds two HTML pages. set must succeed before
 * getHTMLRech so that i_begin and i_maxTabl describe the wanted range; getHTMLBegin reads none of
 * that state.
 */
package ru.syrelio.english123;

import android.content.Context;

class Shablon02{

 
static String  manifest_US_RU_FR_JP="US";
static String   real_US_RU_FR_JP="empty";
public static final boolean[] bRzt = new  boolean[Utils01arr.i_max64];
private static int i_maxTabl = 0;
private static int i_modul = 4;

public static int i_begin = R.string.up1001_01a;
private static String s_urlView = "";

public Shablon02(Context mContext) {
}


/**
 * A URL shorter than three characters is rejected and the previous range stays. Otherwise ids are
 * counted in groups of four: begin 100 and end 111 give (111-100)/4+1 = 3.
 */
static boolean set(Context mContext, int i_begin1, int i_end1,
                   String sUrl, int i_upr) { 
                   
    if( sUrl.length() < 3) {return false;}
 
  i_begin=i_begin1; 
i_modul=4;
          
i_maxTabl = (i_end1-i_begin)/i_modul +1;
     return true;
  }



static String getHTMLRech(Context mContext){
                 // Caps iChernyPredel at the smaller of i_max64 and i_maxTabl.
                 Utils01arr.iChernyPredel=Utils01arr.i_max64;
                
            if (i_maxTabl < Utils01arr.iChernyPredel){
               Utils01arr.iChernyPredel=i_maxTabl;}
           
               // Only the first resource of the range is read; its red colouring is removed before
               // it becomes the speech script.
               String sRech =  mContext.getString(i_begin+0);
                 sRech  = Utils02str.deleteRedColor11(sRech);
                            AnimeScript.s_midleRech=Speak_str.script_midleRech(AnimeScript.s_ylgUS+sRech);
 
               
String sHtml_summa = Utils03css.get_speechCss(false,mContext);
 
sHtml_summa+= "<script src=\"AnimeSh02.js\"></script>";
sHtml_summa += AnimeScript.get_script2("2");
sHtml_summa+="</head>" ;
sHtml_summa+="<body onload='setBegin1()'>";

sHtml_summa+=AnimePict.big_pict(3,"","","2");
 sHtml_summa+=AnimePict.small_pict("2");
sHtml_summa+="</body></html>";
 
return sHtml_summa;
}

static String getHTMLBegin(Context mContext){
String sHtml_summa = Utils03css.get_speechCss(false,mContext);
sHtml_summa += AnimeScript.get_script3("2");
sHtml_summa+="</head>" ;

sHtml_summa+="<body>";
sHtml_summa+=AnimePict.big_pict(2,"","","2");
sHtml_summa+="</body></html>";
return sHtml_summa;
}



 

}
