/*
 * Builds HTML fragments as Java strings for a page made of a layered picture, a clickable table
 * layout, a digit keypad and rules or history text. small_pict emits every image file as a
 * 1-pixel-wide tag. big_pict stacks the picture layers and then picks a table layout from the
 * Utils01arr layout flags and the iButon mode. It embeds getButon3x4 or getButon6x2 and the
 * caller's sListRt and sHistory HTML. Image URLs are always Utils01arr.simg1 + simg2 + "/" + file
 * name, and links call JavaScript functions such as goNum, Repeat and goodbye1 by name.
 */
package ru.syrelio.english123;

public class AnimePict {
    
    static int i_bant_serdce = 0;
    
    // preloads the animation frames as 1px wide images
    static String small_pict(String simg2) {
        // The result opens with a closing div tag, so the caller must append it where a div is
        // still open. Each file is drawn only 1 pixel wide, so the browser fetches it now while it
        // stays nearly invisible.
        String sss = "</div>";
        sss  += "<img src='" + Utils01arr.simg1 + simg2 + "/Rot1.png' width='1'>";
        sss  += "<img src='" + Utils01arr.simg1 + simg2 + "/Rot2.png' width='1'>";
        sss  += "<img src='" + Utils01arr.simg1 + simg2 + "/Rot3.png' width='1'>";
        sss  += "<img src='" + Utils01arr.simg1 + simg2 + "/RotN.png' width='1'>";
        sss  += "<img src='" + Utils01arr.simg1 + simg2 + "/GoodBy.png' width='1'>";
        //ruki
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/RukiPl.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/RukiDg.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/RukiOk.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/RukiVk.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/RukiBy.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/RukiRr.png' width='1'>";
        //Ruki
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki1.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki00.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki01.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki02.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki03.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki04.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki05.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki06.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki07.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki08.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki09.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki0A.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki0C.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki0D.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki0E.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki0F.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki0G.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki0H.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki0M.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki0N.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki0O.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki0P.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki0Q.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki0R.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki0S.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/Ruki0X.png' width='1'>";
        //glaza
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/GlazaZ.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/GlazaO.png' width='1'>";
        // The last group includes megafon.png, which big_pict shows on its own in mode 2, so that
        // image is fetched here as well.
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/point.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/bant.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/serdce.png' width='1'>";
        sss += "<img src='" + Utils01arr.simg1 + simg2 + "/megafon.png' width='1'>";
        return sss;
    }
    
    
    /**
     * iButon selects the content: 0 shows a text span, plus Repeat/Choose links in horizontal
     * layouts; 1 adds a digit keypad; 2 and 3 show the rules HTML from Utils03css. Any other value
     * gives only the picture layers, the goodbye link cell and sHistory, plus sListRt in the cubic
     * layout.
     */
    static String big_pict(int iButon, String sListRt, String sHistory, String simg2) {
        String sss = "";
        // Mode 2 replaces every picture layer with a single megafon image that keeps the id osn1,
        // so no rot1, glaz1, srd1 or ruk1 element exists in that mode.
        if (2 == iButon) {
                sss += "<div class=abs1><img src='" + Utils01arr.simg1 + simg2 + "/megafon.png' id=osn1 /></div>";
        } else {
                // The base image depends on MainActivity.sColorFon, and a 'W' anywhere wins over a
                // 'B'. For example, "WB" gives Osn_w.png, and a value with neither letter gives
                // Osn_s.png.
                if (MainActivity.sColorFon.indexOf('W') >= 0) sss += "<div class=abs1><img src='" + Utils01arr.simg1 + simg2 + "/Osn_w.png' id=osn1 /></div>";
                else if (MainActivity.sColorFon.indexOf('B') >= 0) sss += "<div class=abs1><img src='" + Utils01arr.simg1 + simg2 + "/Osn_b.png' id=osn1 /></div>";
                else sss += "<div class=abs1><img src='" + Utils01arr.simg1 + simg2 + "/Osn_s.png' id=osn1 /></div>";
                // Each layer sits in its own abs1 div so it stacks over osn1. rot1 and srd1 both
                // start as Rot1.png, and the distinct ids let the page address each layer
                // separately.
                sss += "<div class=abs1><img src='" + Utils01arr.simg1 + simg2 + "/Rot1.png' id=rot1></div>";
                sss += "<div class=abs1><img src='" + Utils01arr.simg1 + simg2 + "/GlazaO.png' id=glaz1></div>";
                sss += "<div class=abs1><img src='" + Utils01arr.simg1 + simg2 + "/Rot1.png' id=srd1></div>";
                sss += "<div class=abs1><img src='" + Utils01arr.simg1 + simg2 + "/Ruki1.png' id=ruk1></div>";
        }

        // If either cubic flag is set, this branch is taken and the ZTE flags are not consulted at
        // all.
        if ((Utils01arr.bCubic_vertic) || (Utils01arr.bCubic_horiz)) {// cubic layout
            sss += "<table class=img0><tr>";
            sss += "<td id=tbl2>";
                // The empty2.png spacer is wrapped in a goodbye1() link, so that area is clickable
                // in every mode and in both layouts.
                sss += "<a href='javascript:goodbye1();'>";
                sss += "<img src='" + Utils01arr.simg1 + simg2 + "/empty2.png' id=tbl1>";
                sss += "</a>";
            sss += "</td>";
            // The horizontal cubic layout inserts an extra spacer column before the content cell.
            if (Utils01arr.bCubic_horiz) {
                    sss += "<td><img src='" + Utils01arr.simg1 + simg2 + "/empty2.png'></td>";
            }
            // Mode 0 leaves its content cell open. In the horizontal cubic layout it closes that
            // cell and opens another holding a nested Repeat/Choose table, and the closing tag
            // written later ends whichever cell is open.
            if (iButon == 0) {
                sss += "<td class=ptop><img src='" + Utils01arr.simg1 + simg2 + "/empty3.png'><br><span id='pech10'>&ensp;</span>";
                if (Utils01arr.bCubic_horiz) {
                sss += "</td><td><table><tr><td id=bP><a href='javascript:set_uPepeat();'>Repeat</a></td></tr>";
                sss += "<tr><td id=bC><a href='javascript:set_uChoose();'>Choose</a></td></tr></table>";
                }
            }
            // Modes 1 to 3 each open a content cell holding the pech10 span; only mode 1 gets
            // class ptop, and the markup for modes 2 and 3 is identical.
            if ((1 == iButon) || (2 == iButon) || (3 == iButon)) {
                if (1 == iButon) {
                        sss += "<td class=ptop><img src='" + Utils01arr.simg1 + simg2 + "/empty3.png'><br><font class=big1_yel><span id='pech10'>&ensp;</span></font>";
                }
                if (2 == iButon) {
                        sss += "<td><img src='" + Utils01arr.simg1 + simg2 + "/empty3.png'><br><font class=big1_yel><span id='pech10'>&ensp;</span></font>";
                }
                if (3 == iButon) {
                        sss += "<td><img src='" + Utils01arr.simg1 + simg2 + "/empty3.png'><br><font class=big1_yel><span id='pech10'>&ensp;</span></font>";
                }
                // Mode 1 gets the 3x4 keypad here, while modes 2 and 3 get the shared rules HTML
                // instead.
                if ( 1 == iButon ) {
                        sss+= getButon3x4();
                } else {
                        sss += Utils03css.s_pcontent_rules_htm;
                }
            }
            // sHistory lands inside the last open cell, and sListRt then fills the separate tbl3
            // cell to its right.
            sss += sHistory;
            sss += "</td><td id=tbl3>";
            sss += sListRt;
            sss += "</td></tr>";
            sss += "</table>";
        } else {
            sss += "<table class=img0><tr>";
            // In mode 1 with the horizontal ZTE flag, the link cell spans two rows so the keypad
            // row added below sits beside it.
            if ((1 == iButon) && (Utils01arr.bZTE_horiz)) {
                sss += "<td rowspan=2 class=ptop>";
            } else {
                sss += "<td  id=tbl2>";
            }
            sss += "<a href='javascript:goodbye1();'>";
            sss += "<img src='" + Utils01arr.simg1 + simg2 + "/empty2.png' id=tbl1>";
            sss += "</a>";
            sss += "</td>";
            // Mode 0 closes the whole table itself, so the sHistory appended at the end follows
            // after the table rather than inside a cell.
            if (iButon == 0) {
                sss += "<td class=ptop><img src='" + Utils01arr.simg1 + simg2 + "/empty3.png'><br><span id='pech10'>&nbsp;</span>";
                if (Utils01arr.bZTE_horiz) {
                    sss += "</td><td><table><tr><td id=bP><a href='javascript:set_uPepeat();'>Repeat</a></td></tr>";
                    sss += "<tr><td id=bC><a href='javascript:set_uChoose();'>Choose</a></td></tr></table>";
                }
                sss += "</td></tr></table>";
            } else if (1 == iButon ) {

                // Mode 1 ends the first table after the yellow pech10 cell, then starts a second
                // table that places the 3x4 keypad beside sListRt. With neither ZTE flag set, mode
                // 1 adds nothing after the link cell.
                if (Utils01arr.bZTE_vertic) {
                    sss += "<td class=big1_yel><span id='pech10'>&nbsp;</span></td></tr></table>";
                    sss += "<table><tr><td class=ptop>";
                    sss += getButon3x4();
                    sss += "</td><td class=ptop>";
                    sss += sListRt;
                    sss += "</td></tr></table>";
                } else if (Utils01arr.bZTE_horiz) {
                    sss += "<td class=big1_yel><span id='pech10'>&nbsp;</span></td>";
                    sss += "<tr><td>";
                    sss += getButon6x2();
                    sss += "</tr></td></tr></table>";
                    // In the horizontal case sListRt goes through Utils02str.delBR and is appended
                    // after the closed table, not inside a cell.
                    sListRt = Utils02str.delBR(sListRt);
                    sss += sListRt;
                }
            } else if ((2 == iButon) || (3 == iButon) ) {
                    // Modes 2 and 3 put the span above the spacer. Horizontal ZTE moves the rules
                    // text into a new cell to the right; otherwise it goes below, after a line
                    // break.
                    sss += "<td id=tbl2><font class=big1_yel><span id='pech10'>&ensp;</span></font><br><img src='" + Utils01arr.simg1 + simg2 + "/empty3.png'>";
                    if (Utils01arr.bZTE_horiz) {
                       sss += "</td><td class=ptop>"; 
                    } else {
                       sss += "<br>"; 
                    }
                    sss += Utils03css.s_pcontent_rules_htm; //rules.. or about...
                    sss += "</td></tr></table>";
            }
            // In the non-cubic layout sHistory always follows the content already built, whatever
            // iButon was.
            sss += sHistory;
        }
        return sss;
    }

    /**
     * Lays the keypad out in four rows: digits 1 to 9 in rows of three, then 0 beside a Repeat
     * cell spanning two columns. Digit n sits in cell b<n> and calls goNum(n), while Repeat calls
     * Repeat("R") from cell bR.
     */
    protected static String getButon3x4() {
        String sOtvet = "";
            sOtvet += "<table class=ptop><tr>";
            sOtvet += "<td id=b1><a href='javascript:goNum(1);'>&nbsp;1&nbsp;</a></td>";
            sOtvet += "<td id=b2><a href='javascript:goNum(2);'>&nbsp;2&nbsp;</a></td>";
            sOtvet += "<td id=b3><a href='javascript:goNum(3);'>&nbsp;3&nbsp;</a></td>";
            sOtvet += "</tr><tr>";
            sOtvet += "<td id=b4><a href='javascript:goNum(4);'>&nbsp;4&nbsp;</a></td>";
            sOtvet += "<td id=b5><a href='javascript:goNum(5);'>&nbsp;5&nbsp;</a></td>";
            sOtvet += "<td id=b6><a href='javascript:goNum(6);'>&nbsp;6&nbsp;</a></td>";
            sOtvet += "</tr><tr>";
            sOtvet += "<td id=b7><a href='javascript:goNum(7);'>&nbsp;7&nbsp;</a></td>";
            sOtvet += "<td id=b8><a href='javascript:goNum(8);'>&nbsp;8&nbsp;</a></td>";
            sOtvet += "<td id=b9><a href='javascript:goNum(9);'>&nbsp;9&nbsp;</a></td>";
            sOtvet += "</tr><tr>";
            sOtvet += "<td id=b0><a href='javascript:goNum(0);'>&nbsp;0&nbsp;</a></td>";
            sOtvet += "<td colspan=2 id=bR><a href='javascript:Repeat(\"R\");'>Repeat</a></td>";
            sOtvet += "</tr></table>";
        return sOtvet;
    }
    
    /**
     * Holds the same cells, ids and calls as getButon3x4, laid out in two rows: 1 to 6, then 7 to
     * 9, 0 and the two-column Repeat. It uses table class pright instead of ptop. Because the ids
     * match, anything that addresses b0 to b9 or bR works with either keypad.
     */
    protected static String getButon6x2() {
        String sOtvet = "";
            sOtvet += "<table class=pright><tr>";
            sOtvet += "<td id=b1><a href='javascript:goNum(1);'>&nbsp;1&nbsp;</a></td>";
            sOtvet += "<td id=b2><a href='javascript:goNum(2);'>&nbsp;2&nbsp;</a></td>";
            sOtvet += "<td id=b3><a href='javascript:goNum(3);'>&nbsp;3&nbsp;</a></td>";
            sOtvet += "<td id=b4><a href='javascript:goNum(4);'>&nbsp;4&nbsp;</a></td>";
            sOtvet += "<td id=b5><a href='javascript:goNum(5);'>&nbsp;5&nbsp;</a></td>";
            sOtvet += "<td id=b6><a href='javascript:goNum(6);'>&nbsp;6&nbsp;</a></td>";
            sOtvet += "</tr><tr>";
            sOtvet += "<td id=b7><a href='javascript:goNum(7);'>&nbsp;7&nbsp;</a></td>";
            sOtvet += "<td id=b8><a href='javascript:goNum(8);'>&nbsp;8&nbsp;</a></td>";
            sOtvet += "<td id=b9><a href='javascript:goNum(9);'>&nbsp;9&nbsp;</a></td>";
            sOtvet += "<td id=b0><a href='javascript:goNum(0);'>&nbsp;0&nbsp;</a></td>";
            sOtvet += "<td colspan=2 id=bR><a href='javascript:Repeat(\"R\");'>Repeat</a></td>";
            sOtvet += "</tr></table>";
        return sOtvet;
    }
    
}
