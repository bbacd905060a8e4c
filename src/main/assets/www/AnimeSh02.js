// Speech lesson pages: printing the lesson says each of its numbers.

function setBegin1() {
	printText(get_text());
}
