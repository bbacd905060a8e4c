// Shared by the test and speech pages: prints a text into #pech10 and sends links to the app.
// The page declares i_bant_serdce, simg12, b_surdo, and on test pages s_dlinnaChisla2,
// s_dlinnaChisla_ASL, s_good, s_fine and s_okay.

var aLinks = [];
var bLinkBusy = false;
var iSignRun = 0;

// Links sent one after another go out half a second apart, or the WebView keeps only the last.
function sendLink(sText) {
	aLinks.push(sText);
	if (!bLinkBusy) nextLink();
}

function nextLink() {
	bLinkBusy = aLinks.length > 0;
	if (!bLinkBusy) return;
	window.location = 'xmom.htm#' + aLinks.shift();
	setTimeout(nextLink, 500);
}

function setPict(sId, sName) {
	document.getElementById(sId).src = simg12 + '/' + sName + '.png';
}

// Says the number of the question and, with sign language on, shows its digits one by one.
function sayNumber() {
	sendLink('ttss1' + s_dlinnaChisla2);
	if (!b_surdo) return;
	var iRun = ++iSignRun;
	var sDigits = String(s_dlinnaChisla_ASL);
	for (var i = 0; i <= sDigits.length; i++) {
		(function (i) {
			setTimeout(function () {
				if (iRun == iSignRun) setPict('ruk1', i < sDigits.length ? 'Ruki0' + sDigits.charAt(i) : 'Ruki1');
			}, 700 * i);
		})(i);
	}
}

function printText(sText) {
	var bQuestion = sText.indexOf('<u a=Pf>') >= 0;
	var bResults = sText.indexOf('<u a=Ps>') >= 0;
	sText = sText.replace(/<ylg(\w\w)\/>/g, function (sAll, sLg) {
		sendLink('lg' + sLg);
		return '';
	});
	sText = sText.replace(/<yttss(\d)>([\s\S]*?)<\/yttss\1>/g, function (sAll, sN, sSaid) {
		sendLink('ttss' + sN + sSaid.replace(/<[^>]*>/g, ' ').replace(/\s+/g, ' ').trim());
		return sSaid;
	});
	sText = sText.replace(/<\/?u\b[^>]*>/g, '');
	document.getElementById('pech10').innerHTML = sText;
	if (bQuestion) sayNumber();
	if (bResults) {
		if (i_bant_serdce == 2) setPict('srd1', 'bant');
		if (i_bant_serdce == 1) setPict('srd1', 'serdce');
		sendLink('ttss1' + [s_okay, s_fine, s_good][i_bant_serdce]);
	}
	return sText;
}

// On the test tab's start page the figure starts the test, as its keypad does.
function goodbye1() {
	if (typeof startPage == 'function' && startPage()) return;
	sendLink('uRepeat;');
}
