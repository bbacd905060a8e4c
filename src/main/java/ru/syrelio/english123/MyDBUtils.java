/*
 * String helpers around the score text: one cuts keys the same way MyDBAdapter stores them, two
 * wrap getEntryChet1's result in HTML, and the rest edit or test HTML score strings.
 */
package ru.syrelio.english123;

public class MyDBUtils{
public static boolean bnotError=false;
 /**
  * Cuts at "sort1" only when it appears after the first character: "past1sort1b" becomes "past1",
  * while "sort1x" stays whole.
  */
 public static String delStrSort2(String strRaw){
String sR=strRaw;
int iPos=strRaw.indexOf("sort1");
if( iPos>0 )
{sR=strRaw.substring(0, iPos);}
return sR;
}

public static String getEntryChet1big( String sKey1,String sUpr){
String sR1="<p align=right>";
sR1+="<a href=\"xmom#h"+sKey1+";"+ sUpr+"\">";
sR1+="<font class=secondgray>"+ sUpr+"</font><br/>";
sR1+="<font color=green>"+MyDBAdapter.getEntryChet1(sKey1);
sR1+="</font></a></p>";
return sR1;
}

public static String getEntryChet1_small( String sKey1){
//грамматика на мелкий 
String sR1;
sR1=MyDBAdapter.getEntryChet1(sKey1);
if(sR1.length()==0){sR1="";}
else{
sR1=" <font style='color:green;font-size:50%;white-space:nowrap;'>"
+ sR1	+"</font>";}
return sR1;
}

 /**
  * Trims, then greys everything after the first dollar sign: " note $ extra " gives "note <font
  * color=gray>extra</font>".
  */
 public static String s_insertGreyPrim(String sTmp1){
      String sR1=sTmp1.trim();

int iPos3=sR1.indexOf("$");
if(iPos3>=0){
// $ - окраска под кат=серая
String sTmp2=sR1.substring(0, iPos3 );
sTmp2=sTmp2.trim();
String sTmp3=sR1.substring(iPos3 +1 );
sTmp3=sTmp3.trim();
sR1=  sTmp2+
" <font color=gray>"
+ sTmp3 +"</font>";
}
return sR1;
}

 public static String s_insertGreenBigPrim(String sSchet2){
//после последнего "red>0" вставляется "good!", иначе строка не меняется
String sR3="";
String sTmp2="";

// The text changes only when the last "red>0", a later "&#160;" and then a "<" are all found.
// "good!" goes just before that "<".
int iPos1=sSchet2.lastIndexOf("red>0");
if(iPos1>0){
sR3=sSchet2.substring(0, iPos1 );
sTmp2=sSchet2.substring(iPos1);
iPos1=sTmp2.indexOf("&#160;");
if(iPos1>=0){
sR3+=sTmp2.substring(0, iPos1 );
sTmp2=sTmp2.substring(iPos1 );
iPos1=sTmp2.indexOf("<");
if(iPos1>0){
sR3+=sTmp2.substring(0, iPos1 );
sTmp2=sTmp2.substring(iPos1);
sSchet2=sR3+
 " - <font class=fontgreen>&#160;good"+"!"+"</font>"+
sTmp2;
}
}
}
return sSchet2;
}

 
/**
 * Reports through bnotError instead of a return value: it is reset on every call and becomes true
 * only when both "red>0" and "</a></p>" occur after position 0.
 */
public static void s_insertGreenSmallPrim(String sSchet2){
bnotError=false;
int iPos1=sSchet2.lastIndexOf("red>0");
if(iPos1 >0){
int iPos2=sSchet2.lastIndexOf("</a></p>");
if(iPos2 >0){
bnotError=true;
}
}
}

}
