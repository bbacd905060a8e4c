// The page scripts in a vm context, with a small stand-in for the WebView's document and window.
const test = require('node:test');
const assert = require('node:assert');
const fs = require('node:fs');
const vm = require('node:vm');
const path = require('node:path');

const www = path.join(__dirname, '../../main/assets/www/');
const words = "var s_yes='Yes';var s_no1='No';var s_no2='Wrong';var s_good='Good';var s_okay='Okay';var s_fine='Fine';";

// Loads the page's own script and AnimePict.js after the globals that the Java writes.
function page(script, globals) {
	const elements = {}, timers = [], links = [];
	const context = {
		window: { pageYOffset: 40, set location(url) { links.push(decodeURI(url.slice(url.indexOf('#') + 1))); } },
		document: { getElementById: (id) => elements[id] || (elements[id] = { innerHTML: '', srcs: [], set src(s) { this.srcs.push(s); } }) },
		setTimeout: (f) => timers.push(f),
	};
	vm.createContext(context);
	vm.runInContext(fs.readFileSync(www + script, 'utf8'), context);
	vm.runInContext("var simg12='img17';var b_surdo=true;var iSchetschik=1;" + words + globals, context);
	vm.runInContext(fs.readFileSync(www + 'AnimePict.js', 'utf8'), context);
	// Runs code; with wait, lets the timers (the link queue, the signs) run out too.
	context.run = (code, wait = true) => {
		vm.runInContext(code, context);
		while (wait && timers.length) timers.shift()();
		return links.splice(0);
	};
	context.elements = elements;
	return context;
}

const question = "var i_bant_serdce=0;var i_dlinnaChisla2='2';var s_dlinnaChisla2='21';var s_dlinnaChisla3='21';var s_dlinnaChisla_ASL='21';"
	+ 'function get_text(){return "<u a=Pf><ylgUS/> twenty-one";}';

test('a question says the number, shows its signs and sends a right answer', () => {
	const p = page('AnimeSh07.js', question);
	assert.deepStrictEqual(p.run('setBegin1()', false), ['lgUS']);
	assert.deepStrictEqual(p.run(''), ['ttss121']);
	assert.match(p.elements.pech10.innerHTML, /twenty-one/);
	assert.deepStrictEqual(p.elements.ruk1.srcs, ['img17/Ruki02.png', 'img17/Ruki01.png', 'img17/Ruki1.png']);
	assert.deepStrictEqual(p.run('goNum(2)'), []);
	assert.deepStrictEqual(p.run('goNum(1)'), ['ttss1Yes', '1;21;40']);
});

test('a wrong entry shows the number and sends 2; Repeat and the figure say the number again', () => {
	const p = page('AnimeSh07.js', question);
	p.run('setBegin1()');
	assert.deepStrictEqual(p.run('goNum(3);goNum(1)'), ['ttss1No', '2;31;40']);
	assert.match(p.elements.pech10.innerHTML, /31.*21/);
	assert.deepStrictEqual(p.run('Repeat("R")'), ['ttss121']);
	assert.doesNotMatch(p.elements.pech10.innerHTML, /31/);
	assert.deepStrictEqual(p.run('goodbye1()'), ['uRepeat;']);
});

test('the start page keypad and figure start the test; the results page repeats, chooses and praises', () => {
	const start = page('AnimeSh07.js', "var i_bant_serdce=0;var i_dlinnaChisla2='0';var s_dlinnaChisla2='2';var s_dlinnaChisla3='';var s_dlinnaChisla_ASL='null';");
	assert.deepStrictEqual(start.run('goNum(5)'), ['uFirst;']);
	assert.deepStrictEqual(start.run('goodbye1()'), ['uFirst;']);
	const results = page('AnimeSh07.js', "var i_bant_serdce=2;var i_dlinnaChisla2='2';var s_dlinnaChisla2='21';var s_dlinnaChisla3='21';var s_dlinnaChisla_ASL='21';"
		+ 'function get_text(){return "<u a=Ps><dt><u a=2><yttss3>Your result: </dt><dd>17:0</u></yttss3><dd><yttss3>10</yttss3></dd>";}');
	assert.deepStrictEqual(results.run('setBegin1()'), ['ttss3Your result: 17:0', 'ttss310', 'ttss1Good']);
	assert.deepStrictEqual(results.elements.srd1.srcs, ['img17/bant.png']);
	assert.deepStrictEqual(results.run('set_uPepeat();set_uChoose()'), ['pepeat2', 'pcontent2']);
});

test('a speech lesson says its numbers; the figure reopens it', () => {
	const p = page('AnimeSh02.js', "var i_bant_serdce=0;var s_Osn_w_png='/Osn_w.png';"
		+ 'function get_text(){return "<ylgRU/><yttss3>21</yttss3> twenty-one, <yttss3>22</yttss3> twenty-two";}');
	assert.deepStrictEqual(p.run('setBegin1()'), ['lgRU', 'ttss321', 'ttss322']);
	assert.strictEqual(p.elements.pech10.innerHTML, '21 twenty-one, 22 twenty-two');
	assert.deepStrictEqual(p.run('goodbye1()'), ['uRepeat;']);
});
