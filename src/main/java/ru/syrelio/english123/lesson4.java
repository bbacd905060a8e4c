/*
 * Shows an exercise result as an HTML page in a WebView, with an Exit link that closes the screen.
 * onCreate takes the intent extra and splits it at the first ';' into a lookup key and a headline.
 * It builds a stylesheet whose colours and background image depend on MainActivity.sColorFon. It
 * then appends the string that MyDBAdapter.getEntryChet2 returns for the key, after
 * MyDBUtils.s_insertGreenBigPrim has processed it. The WebViewClient shows load errors as a toast
 * and calls finish() when a link's fragment starts with "close".
 */
package ru.syrelio.english123;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class lesson4 extends Activity  {

	/**
	 * Intent extra key; its value is read as "key;headline", and the ';' part is optional.
	 */
	public static final String EXT_HREF3 = "number1";
	private ActionBar actionBar;
	private WebView  webViewX;


    private WebViewClient mClient = new WebViewClient() {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Toast.makeText(lesson4.this, "Oh no! " + description, Toast.LENGTH_SHORT).show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView wView, String adres) { // правит работу для перехода по ссылкам
        	boolean overload = false; // override loading 
        	// анализирую переданные параметры
            int i = adres.indexOf('#');   // если я нашел символ "#" (indexOf возвращает -1 в случае отсутствия) - мне фрагмент нужен
    		String xhref  = (i > 0) ? adres.substring(i+1) : adres;
    		String decode = Uri.decode(xhref);
    		// закрыть страничку
    		if ( 0 == decode.indexOf("close") ) 
    		{
    			finish();
    			overload = true; 
    		}
            return overload;
        }
    };
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionBar = getActionBar();
        actionBar.hide();
    	// The launching intent must carry EXT_HREF3; otherwise getExtras() or the string is null
    	// and the next lines throw.
    	String xhref  = getIntent().getExtras().getString( EXT_HREF3 );
        String xhref2 = xhref;
    	String xhref1 = "";
    	// Only the first ';' splits the value. Example: "12;8 of 10" gives key "12" and headline
    	// "8 of 10". Without a ';', the headline is empty and the whole value is the key.
    	int i = xhref.indexOf(";");   
        if ( 0 <= i ) 
        { 
     	  xhref1  = xhref.substring(i+1);  // part after ;   
     	  xhref2  = xhref.substring(0, i); // part before ;
        }
        setContentView(R.layout.lesson04);
        // формируем html-страницу
        String src1 = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">";
           src1    += "<style> td {vertical-align:top;}";
           src1    += " a {text-decoration:none;display:block;} ";
           src1    += " h2 {margin:0px;} ";
           src1    += " td a {padding:12px;-webkit-border-radius:10px;text-align:center;} ";
        // "W" is checked before "B", so a value containing both gets the light theme; a value with
        // neither gets the third theme.
        if ( 0 <= MainActivity.sColorFon.indexOf( "W" ) )                
        { 
           src1    += " body {background : #DDDDDD url(css/content_W2.png); color: gray;}";
           src1    += " td a {background-color:RGB(230,230,230);} ";           
           src1    += " a {text-decoration: none; color: RGB(64,64,64);}";
           src1    += " a:hover{color:black;background-color:RGBA(64,64,64,0.2);} ";
           src1    += " .fonterror {color:red;font-size:50%;} ";
           src1    += " .fontgreen {color:green;font-size:75%;} ";
           src1    += "p, table, h2, h1 {padding : 0px; margin : 0px;} ";
        }
        else
        if ( 0 <= MainActivity.sColorFon.indexOf( "B" ) )                
        { 
           src1    += " body {background : RGB(70,70,70) url(css/content_B1.png); color: gray;}";
           src1    += " td a {background-color:RGB(30,30,30);} ";           
           src1    += " a {text-decoration: none; color:silver;}";
           src1    += " a:hover{color:white;background-color:RGBA(0,0,0,0.2);} ";
           src1    += " .fonterror {color:red;font-size:50%;} ";
           src1    += " .fontgreen {color:green;font-size:75%;} ";
           src1    += "p, table, h2, h1 {padding : 0px; margin : 0px;} ";
        }
        else                
        { 
           src1    += " body {background : RGB(160,160,160) url(css/content_S1.png); color: white;}";
           src1    += " td a {background-color:RGB(100,100,100);} ";           
           src1    += " a {text-decoration: none; color:silver;}";
           src1    += " a:hover{color:white;background-color:RGBA(32,32,32,0.2);} ";
           src1    += " .fonterror {color:#C00000;font-size:50%;} ";
           src1    += " .fontgreen {color:green;font-size:75%;} ";
           src1    += "p, table, h2, h1 {padding : 0px; margin : 0px;} ";
        }
		src1    += "</style></head><body>";
		src1    += "<font color=gray><i>"+"Exercise results:"+"</i><h1>"+xhref1+"</h1></font>";
		// This link's "#close" fragment is what mClient intercepts to end the activity.
		src1    += "<p align=right><table><tr><td><a href='xmom.htm#close'><h2>&#160;&#160;Exit&#160;&#160;</h2></a></table></p>";
		String schet = MyDBAdapter.getEntryChet2 (xhref2); 
		schet = MyDBUtils.s_insertGreenBigPrim(schet);
		src1 += schet;   //  <-- результат
		src1 += "</body></html>";
		// формируем webView
        webViewX = findViewById( R.id.web_viewX );
        webViewX.setWebViewClient(mClient);
        // лучший фон (если возможно)
        if ( 0 <= MainActivity.sColorFon.indexOf( "B" ) )	   webViewX.setBackgroundColor(Color.TRANSPARENT);
        else                 	   				   webViewX.setBackgroundColor(Color.WHITE);
        // This base URL lies in assets/www, so the relative css/… image paths in the stylesheet
        // resolve to assets/www/css.
        webViewX.loadDataWithBaseURL( "file:///android_asset/www/oporaupr.htm",
  			                        src1, "text/html", "utf-8", null);
   }
}
