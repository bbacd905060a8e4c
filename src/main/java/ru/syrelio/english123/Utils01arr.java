/*
 * Holds static lookup tables for the exercise menu and small helpers over them. A menu key is
 * turned into the index of its id pair in s_href_id. That index can be passed to set_i_sort_up,
 * which unpacks the matching comma list of s_sort_up into the shared i_sort_up array. get_Rnd
 * steps a shared cursor through a fixed 0/1 table.
 */
package ru.syrelio.english123;

public class Utils01arr {
	static int i_max64=64;
	static int iChernyPredel=i_max64;

	public static String simg1="img1";
    public static boolean bZTE_horiz = false;
    public static boolean bZTE_vertic = true;
    public static boolean bCubic_horiz = false;
    public static boolean bCubic_vertic = false;

	static int[] i_Rnd={1,0,1,0,0,1,1,0,1,0,1,1,0,1,0,0,1,0,0,1,0,1,1,0,1,0,1,0,0,1,1,1,0,1,0,1,1,0,0,1,0,1,0,0,1};

	/**
	 * Advances iRnd before reading and wraps it to 0 once it reaches length-1, so successive calls
	 * walk the table in a cycle shared by every caller.
	 */
	static int get_Rnd(){
		iRnd++; if(i_Rnd.length-1<=iRnd) iRnd=0;
	return i_Rnd[iRnd];
	}

	static int iRnd=0;

	// pairs: exercise id, caption
	static String[] s_href_id = {
		"up1001acc01", "1,2,3,4 ...", "up1001acc02", "(2,10) (3,4,5) (6,7)",

		"up1002acc01", "10, 11, 12, 13 ...", "up1002acc02", "20, 21, 22, 23 ...", "up1002acc03", "10, 20, 30, 40 ...",  "up1002acc04", "(20,30) (21,31)...", 

		"up1003acc01", "100, 200, 300 ...", "up1003acc02", "112, 234, 345 ...",  

		"up1004acc01", "1 000, 2 000, 3 000...", "up1004acc02", "11 200, 23 400, 34 500...", "up1004acc03", "112 234, 231 453 ...",   
		
		"up1005acc01", "1 000 000, 2 000 000...", "up1005acc02", "12 345 678, 321 654 987...",
 
		"up0002acc01", "1, 2, 3, 4 ...", "up0002acc05", "(3,4,5)(6,7)(2,10)...",   

		"up0003acc01", "11, 12, 13 ...", "up0003acc02", "10, 20, 30 ...", "up0003acc03", "2x, 3x, 4x ...",  "up0003acc04", "x2, x3, x4 ...",  
		"up0003acc05", "1-99 random", "up0003acc09", "(20,30,40) (21,31,41)", 

		"up0004acc01", "100, 200, 300 ...", "up0004acc02", "1xy, 2xy, 3xy ...", "up0004acc03", "100-999 random",

		"up0005acc01", "1000, 2000, 3000 ...", "up0005acc02", "1xyz, 2xyz, 3xyz ...", "up0005acc03", "1000-999999 random",
	
		"up0006acc01", "1000000-99999999 random",

		"up1235acc01", "1,2,3,4,9,..", "up1235acc02", "11,23,37,43,...", "up1235acc03", "121,235,399,...", "up1235acc04", "1021,22983,...", "up1235acc05", "101202564,...", 
		};

	/**
	 * The starting value 13 is the pair index of up0002acc01.
	 */
	static int i_select_upr7 = 13;
	static int i_select_upr2 = 0;

	/**
	 * Keys starting with uRepeat or uFirst keep the last selection. Any other key is matched by
	 * prefix against each id at the even positions. The result is the pair index, for example 2
	 * for a key beginning up1002acc01, or -1 when none matches. It is stored for later repeats.
	 */
	static int get_num_from_s_href_7(String s_key){
		if(s_key.indexOf("uRepeat") == 0){
			return i_select_upr7;
		}else if(s_key.indexOf("uFirst") == 0){
			return i_select_upr7;
		}
		i_select_upr7 = -1;
		for(int i_i=0; i_i*2 < s_href_id.length; i_i++){
			if(s_key.indexOf(s_href_id[i_i*2]) == 0){
				i_select_upr7 = i_i;
				break;
			}
		}
		return i_select_upr7;
	}

	/**
	 * Does the same lookup with its own stored index. Here only uRepeat keeps the previous
	 * selection; a uFirst key is scanned like any other.
	 */
	static int get_num_from_s_href_2(String s_key){
		if(s_key.indexOf("uRepeat") == 0){
			return i_select_upr2;
		}
		i_select_upr2 = -1;
		for(int i_i=0; i_i*2 < s_href_id.length; i_i++){
			if(s_key.indexOf(s_href_id[i_i*2]) == 0){
				i_select_upr2 = i_i;
				break;
			}
		}
	return i_select_upr2;
	}
	
	// comma-terminated integer lists, parsed by set_i_sort_up()
	static String s_sort_up[] = {
		"0,0,0,", "0,0,0,",
		"0,0,0,", "0,0,0,", "0,0,0,", "0,0,0,", 
		"0,0,0,", "0,0,0,", "0,0,0,", "0,0,0,", 
		"0,0,0,", "0,0,0,", "0,0,0,", "1,1,10,", "1,1,3,1,4,6,1,7,9,6,10,21,",
		"1,1,10,", "1,1,9,", "1,1,9,", "1,1,10,", "1,1,10,", "1,1,3,1,4,6,1,7,9,1,10,12,1,13,15,1,16,18,1,19,21,1,22,24,1,25,27,1,28,30,", "1,1,9,",
		"1,1,9,", "1,1,10,", "1,1,9,", "1,1,9,", "1,1,10,", "1,1,10,", 
		"1,1,10,", "1,1,10,", "1,1,10,",
		"0,0,0,", "0,0,0,",
	};
	/**
	 * Sized 36 because the longest list in s_sort_up has 30 numbers, plus the three trailing zeros
	 * that set_i_sort_up writes.
	 */
	static int[] i_sort_up = new int[36] ;
	


	// four values per entry
	static int[] i_border ={
			R.string.up1001_01a,R.string.up1001_01g, 2, 0,		R.string.up1001_02a,R.string.up1001_02g, 2, 0,		R.string.up1002_01a,R.string.up1002_01g, 2, 0,		R.string.up1002_02a,R.string.up1002_02g, 2, 0,	
			R.string.up1002_03a,R.string.up1002_03g, 2, 0,		R.string.up1002_04a,R.string.up1002_04g, 2, 0,		R.string.up1003_01a,R.string.up1003_01g, 2, 0,		R.string.up1003_02a,R.string.up1003_02g, 2, 0,	
			R.string.up1004_01a,R.string.up1004_01g, 2, 0,		R.string.up1004_02a,R.string.up1004_02g, 2, 0,		R.string.up1004_03a,R.string.up1004_03g, 2, 0,		R.string.up1005_01a,R.string.up1005_01g, 2, 0,
			R.string.up1005_02a,R.string.up1005_02g, 2, 0,			R.string.up2001_009a,R.string.up2001_025b, 7, 0,	R.string.up2005_009a,R.string.up2005_037b, 7, 0,		
			R.string.up3001_009a,R.string.up3001_025b, 7, 0,		R.string.up3002_009a,R.string.up3002_024b, 7, 0,	R.string.up3003_016a,R.string.up3003_024b, 7, 5,	R.string.up3004_009a,R.string.up3004_025b, 7, 6,
			R.string.up3005_009a,R.string.up3005_025b, 7, 1,	R.string.up3009_009a,R.string.up3009_038b, 7, 0,	R.string.up4001_009a,R.string.up4001_024b, 7, 0,		R.string.up4002_009a,R.string.up4002_024b, 7, 7,
			R.string.up4003_009a,R.string.up4003_025b, 7, 2,	R.string.up5001_009a,R.string.up5001_053b, 7, 0,	R.string.up5002_009a,R.string.up5002_053b, 7, 8,		R.string.up5003_009a,R.string.up5003_064b, 7, 3,
			R.string.up6001_009a,R.string.up6001_023b, 7, 4,	
			};

	/**
	 * s_sort_up holds 33 strings, as many as s_href_id has pairs. The index is clamped into that
	 * range, then one number is peeled from the front per comma. For "1,1,10," it stores 1, 1, 10
	 * in slots 0 to 2 and zeros in slots 3 to 5. Slots past those keep values from earlier calls.
	 * The loop stops when no comma remains or when a comma comes first.
	 */
	static void set_i_sort_up(int i_ii0){
		if(i_ii0<0){
			i_ii0=0;
		}
		if((s_sort_up.length-1)<i_ii0){
			i_ii0 = s_sort_up.length-1;
		}
		String s_sort = s_sort_up[i_ii0];
		String myString;
		int i_pos=s_sort.indexOf(","), i_count=0;
		while (i_pos > 0) {
			myString = s_sort.substring(0, i_pos); // <- 1 <- "1"
			s_sort = s_sort.substring(i_pos + 1);   // <- 1,2,3, 
			i_sort_up[i_count] = Integer.parseInt(myString);
			i_pos = s_sort.indexOf(",");
			i_count++;
		}
		i_sort_up[i_count]=0;
		i_sort_up[i_count+1]=0;
		i_sort_up[i_count+2]=0;
	return ;
	}



	
}
