// Test pages: the question is said, its digits are typed on the keypad, the answer goes to the app.

var sQuestion = '';
var sTyped = '';
var bAnswered = false;

function setBegin1() {
	sQuestion = printText(get_text());
}

function showTyped(sEnd) {
	document.getElementById('pech10').innerHTML = sQuestion + '<br>' + sTyped + sEnd;
}

// The start page has no question: its keypad starts the test.
function startPage() {
	if (Number(i_dlinnaChisla2) > 0) return false;
	sendLink('uFirst;');
	return true;
}

function goNum(iDigit) {
	if (startPage()) return;
	if (bAnswered) return;
	sTyped += iDigit;
	if (sTyped.length < Number(i_dlinnaChisla2)) {
		showTyped('');
		return;
	}
	bAnswered = true;
	var bRight = sTyped == s_dlinnaChisla2;
	if (bRight) {
		showTyped('');
		sendLink('ttss1' + s_yes);
	} else {
		showTyped(' &ne; ' + s_dlinnaChisla3);
		sendLink('ttss1' + (iSchetschik % 2 ? s_no1 : s_no2));
	}
	var iScroll = Math.round(window.pageYOffset || 0);
	sendLink((bRight ? '1;' : '2;') + sTyped + ';' + iScroll);
}

function Repeat(sWhat) {
	if (startPage()) return;
	sTyped = '';
	bAnswered = false;
	showTyped('');
	sayNumber();
}

function set_uPepeat() {
	sendLink('pepeat2');
}

function set_uChoose() {
	sendLink('pcontent2');
}
