/*
 * Turns an Info object into the D216 PDF form. createPdf first hands the three file names to
 * setParams, lets createDoc load the XML, then draws in a fixed order: title, identification data,
 * section ticks, one block per immovable item and per movable item, totals, optional proxy data,
 * closing statements and signature fields, and ends with finalizeDoc. All layout goes through the
 * base class's shared cursor defY, which is lowered between rows; the y returned by drawParag or
 * drawField is passed back so the next item shares that row. Per-item values come from
 * getProdFields, which reads "_"-prefixed String fields by reflection.
 */
package d216;

import dec.Info;

import java.lang.reflect.Field;
import java.util.List;

import pdf.PdfRoot;

public class Pdf_v0 extends PdfRoot {
	private static final float H_END_1 = 400.0f; // sfarsit lucru

	private int eticheta = 0;

	private static String _newLine = System.getProperty("line.separator"); // enter din sistem ("\n")

	/**
	 * Returns the text returned by createDoc when it is non-empty, the error text from the catch
	 * if anything fails while drawing, or otherwise the result of finalizeDoc; main treats null or
	 * "" as success.
	 */
	public String createPdf(Info info, String pdfFile, String xmlFile, String attFile) {
		setParams(pdfFile, xmlFile, attFile);
		String txt = "";
		try {
			// createDoc must run before any drawing, and a non-empty result stops here so nothing
			// is drawn on a failed load.
			txt = createDoc(true); // true==trebuie loader xml
			if ((txt != null) && (!txt.equals("")))
				return txt;

			defFontS = 12;

			// defX and defY are base-class cursor fields; every later defY decrement moves the
			// next row down from here.
			defX = 40;
			defY -= 20;

// Option arrays are positional: the first slot is x and the second y, null leaves a slot to the
// base defaults, and the arrays may be shorter than six. The y returned here is given to the D216
// label below so it sits on the title's row.
double y=drawParag("DECLARATIE", new Object[]{new Double(250), null, null,null, new Integer(128)});
drawParag("privind impozitul special", new Object[]{new Double(235), null,null,null, new Integer(128)});
drawParag("pe bunurile imobile si mobile de valoare mare", new Object[]{new Double(180), null,null,null, new Integer(128)});  
drawParag("D216",new Object[]{new Double(470), new Double(y),null,null,null,new Double(32f)});
defY-=40;

// The whole form, down to the version field, is drawn once per entry of the D216 list, and each
// pass reads from info; with an empty list only the document setup and finalizeDoc run.
List<Object> colD216=(List)info._collection.get("D216");
for (int i=0;i<colD216.size();i++)
{

y=drawParag("Declaratie rectificativa", new Object[]{null,null});

// An _rec value of "0" leaves the box blank and any other value ticks it, so main's "X" gives a
// ticked box.
drawField("d_rec",info._rec.equals("0")?" ":"X", new Object[]{new Double(160), new Double(y),new Double(15), null, new Integer(47)});


drawParag("ANUL",new Object[]{new Double(250), new Double(y) });		    
drawField("an_r", info._an, new Object[]{new Double(290), new Double(y),new Double(40), null, new Integer(15)});

drawField("luna_r", info._luna, new Object[]{new Double(505), new Double(y),new Double(20), null, new Integer(1024)});


drawParag("Suma de control",new Object[]{new Double(380), new Double(y) });
drawField("totalPlata_A", info._sumaControl, new Object[]{new Double(470), new Double(y),new Double(70), null, new Integer(15)});

defY -= 25;

y=drawParag("I. DATE DE IDENTIFICARE A PLĂTITORULUI DE VENIT", new Object[]{null,null,null,null, new Integer(128)});
defY-=5;
y=drawParag("Cod de identificare fiscală", new Object[]{null,null,new Double(90),null});
drawField("cif", info._cif, new Object[]{null,null,new Double(150),new Double(defH), new Integer(31)});
drawParag("Denumire/ Prenume si Nume", new Object[]{new Double(200), new Double(y),new Double(250), null});
drawField("nume", info._numeDeclar, new Object[]{new Double(200),null, new Double(340), null, new Integer(31)});
defY-=10;
y=drawParag("Adresa : judet, localitate/sector, strada, nr, bloc, ap, scara, cod postal...", new Object[]{null,null, new Double(90),null, new Integer(128)});

drawField("domiciliuFiscal", info._adresa, new Object[]{null,null,new Double(500),new Double(2*defH), new Integer(31)});

defY-=5;
y=drawParag("Telefon", new Object[]{null,null,null,null,null});
drawParag("E-mail", new Object[]{new Double(160), new Double(y),null,null,null});
defY-=2;
// drawField also returns a y, which keeps the e-mail box level with the phone box.
y=drawField("telefon", info._telefon, new Object[]{null,null,new Double(110),new Double(defH), new Integer(31)});
drawField("email", info._mail, new Object[]{new Double(160), new Double(y),new Double(250), new Double(defH), new Integer(31)});
defY-=10;
// An empty field five units high and 520 wide serves as the separator line; the same pattern
// closes the later sections.
drawField("LINIE_II", "", new Object[]{new Double(30), null,new Double(520),new Double(5), new Integer(1)});

defY-=10;
y=drawParag("II. DATE PRIVIND SECTIUNILE COMPLETATE", new Object[]{null, null,new Double(90),null, new Integer(128)});

defY-=5;
y=drawParag("SECTIUNEA 1: Date privind impozitul special pe bunurile imobile", new Object[]{new Double(40), null,new Double(90),null, new Integer(128)});

int cntBun_imobil=0;
// size() is called on this list without a check, so if no list is stored under this key and get
// yields null, the exception ends drawing and the catch returns the error text.
List<Object> colBun_imobil=(List)info._collection.get("Bun_imobil");

cntBun_imobil=colBun_imobil.size();

// The section tick depends only on the item count, e.g. two immovable items give "X" and zero give
// a blank.
drawField("bun_imobil", cntBun_imobil>0?"X":" ", new Object[]{new Double(375), new Double(y),new Double(15), null, new Integer(47)});


y=drawParag("SECTIUNEA 2: Date privind impozitul special pe bunurile mobile", new Object[]{new Double(40), null,new Double(90),null, new Integer(128)});

int cntBun_mobil=0;
List<Object> colBun_mobil=(List)info._collection.get("Bun_mobil");
cntBun_mobil=colBun_mobil.size();

drawField("bun_mobil", cntBun_mobil>0?"X":" ", new Object[]{new Double(375), new Double(y),new Double(15), null, new Integer(47)});

drawField("LINIE_III", "", new Object[]{new Double(30), null,new Double(520),new Double(5), new Integer(1)});
defY-=10;
y=drawParag("III. DATE PRIVIND IMPOZITUL SPECIAL PE BUNURILE IMOBILE SI MOBILE", new Object[]{null, null,new Double(90),null, new Integer(128)});
defY-=5;


// SECTIUNEA 1: Date privind impozitul special pe bunurile imobile

int iImobil=0;
Object objImobil=null;
defY-=10;
// The whole section, heading included, is skipped when there are no immovable items, but the
// separator after it is always drawn.
if (cntBun_imobil>0)
	{
		y=drawParag("SECTIUNEA 1: Date privind impozitul special pe bunurile imobile", new Object[]{null, null,null,null, new Integer(128)});
defY-=5;


		// Each item's index is appended to every field name so items get distinct names, e.g.
		// nr_cadastral0 and nr_cadastral1, while the printed row number is index+1.
		for (iImobil=0; iImobil<cntBun_imobil; iImobil++)
		{
			objImobil=colBun_imobil.get(iImobil);

			newPage(60f);
			drawField("nr_crt_imobil"+iImobil, String.valueOf(iImobil+1), new Object[]{null, null,new Double(15),null, new Integer(47)});
			y=drawParag("A. DATE PRIVIND BUNUL IMOBIL", new Object[]{null, null,null,null, new Integer(128)});
		defY-=5;

			y=drawParag("Numar cadastral", new Object[]{new Double(40), null,new Double(90),null, null});
			// Values are read from the item object by reflection; a missing or non-String field
			// makes getProdFields throw and the whole PDF fails.
			drawField("nr_cadastral"+iImobil, getProdFields(objImobil,"nr_cadastral"), new Object[]{new Double(140), new Double(y),new Double(120), null, new Integer(47)});
			

			
			defY-=5;
			newPage(40f);

			y=drawParag("Judetul/ Municipiul Bucuresti", new Object[]{new Double(40), null,new Double(90),null, null});
			drawParag("Localitate/ Sector-Municipiul Bucuresti", new Object[]{new Double(200), new Double(y),new Double(250), null});
			defY-=5;

			// The stored county code is replaced by its table label, e.g. "12": no exact match,
			// the insertion point holds "12 - Cluj", which starts with "12", so that label is
			// printed; a code with no entry is printed unchanged.
			y=drawField("cod_judet_imobil"+iImobil, Judet.cautaJudete(getProdFields(objImobil,"cod_judet_imobil")), new Object[]{new Double(40), null,new Double(150),new Double(defH), new Integer(31)});
			
			drawField("localitate_imobil"+iImobil, getProdFields(objImobil,"localitate_imobil"), new Object[]{new Double(200), new Double(y),new Double(340), null, new Integer(31)});
			defY-=10;
			newPage(40f);

			y=drawParag("Strada", new Object[]{new Double(40), null,new Double(90),null});
			drawParag("Numarul postal", new Object[]{new Double(350), new Double(y),new Double(190), null});
			defY-=5;
			y=drawField("strada_imobil"+iImobil, getProdFields(objImobil,"strada_imobil"), new Object[]{new Double(40), null,new Double(300),new Double(defH), new Integer(31)});
			
			drawField("nr_strada"+iImobil, getProdFields(objImobil,"nr_strada"), new Object[]{new Double(350), new Double(y),new Double(190), null, new Integer(31)});
			defY-=10;


			newPage(60f);
drawParag("Mentiuni suplimentare adresa (bloc, scara, etaj, ", new Object[]{new Double(40), null});
y=drawParag("apartament si/sau alte informatii, dupa caz)", new Object[]{new Double(40), null});
drawParag("Cota de detinere", new Object[]{new Double(340), new Double(y)});
			defY-=5;

			// Address extra and share boxes are two rows high (2*defH) and share y so they sit
			// side by side.
			y=drawField("supl_adresa"+iImobil, getProdFields(objImobil,"supl_adresa"), new Object[]{new Double(40), null,new Double(290),new Double(2*defH), new Integer(31)});
			
			drawField("cota"+iImobil, getProdFields(objImobil,"cota"), new Object[]{new Double(340), new Double(y),new Double(200),new Double(2*defH), new Integer(47)});
			defY-=5;



			newPage(100f);		

			y=drawParag("B. DATE PRIVIND IMPOZITUL DATORAT", new Object[]{null, null,null,null, new Integer(128)});
	defY-=5;

			y=drawParag("1.Valoarea impozabila a cladirii rezidentiale", new Object[]{new Double(40)});
			drawField("valoare_impozabila_imobil"+iImobil,getProdFields(objImobil,"valoare_impozabila_imobil"), new Object[]{new Double(360), new Double(y),new Double(180), null, new Integer(79)});				


			y=drawParag("2. Plafonul neimpozabil", new Object[]{new Double(40)});
			drawField("plafon_imobil"+iImobil,getProdFields(objImobil,"plafon_imobil"), new Object[]{new Double(360), new Double(y),new Double(180), null, new Integer(79)});

			// The labels state the formulas, but the values below are printed as stored; nothing
			// here computes baza or impozit from the earlier rows.
			y=drawParag("3. Baza de impozitare (rd.1 - rd.2) x cota de detinere", new Object[]{new Double(40)});
					drawField("baza_imobil"+iImobil,getProdFields(objImobil,"baza_imobil"), new Object[]{new Double(360), new Double(y),new Double(180), null, new Integer(79)});

			y=drawParag("4. Impozitul datorat (0,3% x rd.3)", new Object[]{new Double(40)});
			drawField("impozit_imobil"+iImobil,getProdFields(objImobil,"impozit_imobil"), new Object[]{new Double(360), new Double(y),new Double(180), null, new Integer(79)});	
			defY-=5;

			newPage(60f);
		}
	}


drawField("LINIE_SECTIUNEA2", "", new Object[]{new Double(30), null,new Double(520),new Double(5), new Integer(1)});
defY-=10;


int iMobil=0;
Object objMobil=null;

// Movable items follow the same pattern as the immovable ones, with the "_mobil" suffix and fields
// niv, an_detinere and the four tax values.
if (cntBun_mobil>0)
	{
		newPage(80f);
		y=drawParag("SECTIUNEA 2: Date privind impozitul special pe bunurile mobile", new Object[]{null, null,null,null, new Integer(128)});
		
		for (iMobil=0; iMobil<cntBun_mobil; iMobil++)
		{
			objMobil=colBun_mobil.get(iMobil);

			defY-=10;
			newPage(60f);
			// The same suffix rule gives names such as niv0 and impozit_mobil0.
			drawField("nr_crt_mobil"+iMobil, String.valueOf(iMobil+1), new Object[]{null, null,new Double(15),null, new Integer(47)});
			y=drawParag("A. DATE PRIVIND BUNUL MOBIL", new Object[]{new Double(40), null,new Double(90),null, new Integer(128)});
			defY-=5;

			y=drawParag("Numarul de identificare al vehiculului", new Object[]{new Double(40)});
				drawField("niv"+iMobil,getProdFields(objMobil,"niv"), new Object[]{new Double(350), new Double(y),new Double(190), null, new Integer(47)});
				
			defY-=5;
			y=drawParag("Anul în care a avut loc predarea-primirea autoturismului", new Object[]{new Double(40)});
				drawField("an_detinere"+iMobil,getProdFields(objMobil,"an_detinere"), new Object[]{new Double(350), new Double(y),new Double(190), null, new Integer(47)});
				defY-=5;
			newPage(100f);
			y=drawParag("B. DATE PRIVIND IMPOZITUL DATORAT", new Object[]{new Double(40), null,new Double(90),null, new Integer(128)});
			defY-=5;
			
			y=drawParag("1.Valoarea de achizitie a autoturismului", new Object[]{new Double(40)});
					drawField("valoare_impozabila_mobil"+iMobil,getProdFields(objMobil,"valoare_impozabila_mobil"), new Object[]{new Double(260), new Double(y),new Double(280), null, new Integer(79)});		
			y=drawParag("2. Plafonul neimpozabil", new Object[]{new Double(40)});
					drawField("plafon_mobil"+iMobil,getProdFields(objMobil,"plafon_mobil"), new Object[]{new Double(260), new Double(y),new Double(280), null, new Integer(79)});
			y=drawParag("3. Baza de impozitare (rd.1 - rd.2)", new Object[]{new Double(40)});
					drawField("baza_mobil"+iMobil,getProdFields(objMobil,"baza_mobil"), new Object[]{new Double(260), new Double(y),new Double(280), null, new Integer(79)});	
			y=drawParag("4. Impozitul datorat (0,3% x rd.3)", new Object[]{new Double(40)});
			drawField("impozit_mobil"+iMobil,getProdFields(objMobil,"impozit_mobil"), new Object[]{new Double(260), new Double(y),new Double(280), null, new Integer(79)});	
			defY-=5;
			newPage(80f);
		}
	}

drawField("IV", "", new Object[]{new Double(30), null,new Double(520),new Double(5), new Integer(1)});
defY-=5;
newPage(90f);

y=drawParag("IV. SUMARUL OBLIGA\u0162IILOR PRIVIND IMPOZITUL SPECIAL PE BUNURILE IMOBILE ", new Object[]{new Double(40), null,new Double(90),null, new Integer(128)});
drawParag("ŞI MOBILE DE VALOARE MARE", new Object[]{new Double(55), null,new Double(90),null, new Integer(128)});

defY-=5;
y=drawParag("1. Impozitul special pe bunurile imobile", new Object[]{new Double(40)});
// The two totals come from info.getValue, not from the item lists, so they are not summed here.
drawField("impozit_imobile",info.getValue("impozit_imobile"), new Object[]{new Double(260), new Double(y),new Double(280), null, new Integer(79)});	
y=drawParag("2. Impozitul special pe bunurile mobile", new Object[]{new Double(40)});
drawField("impozit_mobile",info.getValue("impozit_mobile"), new Object[]{new Double(260), new Double(y),new Double(280), null, new Integer(79)});
defY-=15;
newPage(20f);



y=drawParag("V. DATE DE IDENTIFICARE A ÎMPUTERNICITULUI/CURATORULUI FISCAL", new Object[]{null,null,null,null, new Integer(128)});
defY-=5; 
// A non-empty proxy name becomes "X" for the tick box; an empty one stays "".
txt=info.getValue("nume_imputernicit");
if (!txt.equals("")) txt="X";
drawField("bifa_imputernicit", txt, new Object[]{new Double(500), new Double(y),new Double(15), null, new Integer(47)});

// Because txt was just set to the literal "X", this identity test holds exactly when the proxy
// name was non-empty; otherwise the proxy block is skipped.
if (txt=="X")
{
defY-=5;
newPage(40f);
y=drawParag("Denumire/ Prenume si Nume", new Object[]{new Double(40), null,new Double(90),null});
drawParag("Cod de identificare fiscală", new Object[]{new Double(350), new Double(y),new Double(190), null});
y=drawField("nume_imputernicit",info.getValue("nume_imputernicit"), new Object[]{new Double(40), null,new Double(300),new Double(defH), new Integer(31)});
drawField("cif_imputernicit", info.getValue("cif_imputernicit"), new Object[]{new Double(350),new Double(y),new Double(190),null, new Integer(31)});
defY-=10;
newPage(60f);

drawParag("Adresa imputernicitului (judet, localitate/sector, strada, nr, bloc, ap, scara, cod postal etc)", new Object[]{new Double(40), null,new Double(90),null, new Integer(128)});
drawField("adresa_imputernicit", info.getValue("adresa_imputernicit"), new Object[]{new Double(40), null,new Double(500),new Double(2*defH), new Integer(31)});

defY-=5;
newPage(40f);
y=drawParag("Telefon", new Object[]{new Double(40), null,null,null, null});
drawParag("E-mail", new Object[]{new Double(160), new Double(y),null,null, null});
defY-=2;
y=drawField("telefon_imputernicit", info.getValue("telefon_imputernicit"), new Object[]{new Double(40), null,new Double(110),new Double(defH), new Integer(31)});
drawField("email_imputernicit", info.getValue("email_imputernicit"), new Object[]{new Double(160), new Double(y),new Double(250), new Double(defH), new Integer(31)});}
// The closing separator and everything after it are drawn whether or not the proxy block was.
drawField("LINIEsfarsit", "", new Object[]{new Double(30), null,new Double(520),new Double(5), new Integer(1)});
defY-=20;

		newPage(120f);



// defX is reset to 40 before the closing statements.
defX=40;
drawParag("Prezenta declara\u0163ie prezint\u0103 titlu de crean\u0163\u0103 \u015fi produce efectele juridice al \u00een\u015ftiin\u0163\u0103rii de plat\u0103 de la data depunerii acesteia, \u00een condi\u0163iile legii.", new Object[]{null, null, null,null, new Integer(256), new Double(9)});
drawParag("Sub sanctiunile aplicate faptei de fals in declaratii, declar ca datele inscrise in acest formular sunt corecte si complete.", new Object[]{null, null, null,null, new Integer(256), new Double(10)});
defY-=10;


defY-=10;
y=drawParag("Prenumele si numele persoanei care face declaratia", new Object[]{new Double(40), null,new Double(90),null});
drawField("nume_intocmit", info._prenumeDeclar, new Object[]{new Double(40),null,new Double(250),new Double(defH), new Integer(31)});
drawParag("Functia persoanei care face declaratia", new Object[]{new Double(300), new Double(y),new Double(300), null});
drawField("functia_intocmit", info._functieDeclar, new Object[]{new Double(300),null,new Double(240), null, new Integer(31)});

defY-=10;
y=drawParag("Declaratie_Versiune", new Object[]{null, null,new Double(130), null,new Integer(0)});
// The version field joins the form code and info._version, e.g. "D216_J1.0.0" for main's sample.
drawField("universalCode", "D216"+"_"+info._version, new Object[]{new Double(140), new Double(y),new Double(100) });


		}
		}
		catch(Throwable e) {
			// Any Throwable, including the wrapped reflection failures, becomes a message starting
			// with "eroare scriere PDF: " instead of propagating.
			return "eroare scriere PDF: "+e.toString();
		}
		// Reached only when createDoc returned nothing and drawing did not throw.
		return finalizeDoc();
	}

	/**
	 * Fills a sample Info, writes test/d216.pdf from test/d216.xml, and prints "OK" on an empty
	 * result or the returned text otherwise.
	 */
	public static void main(String args[]) {
		Info info=new Info();
		
		info._adresa="a";
		info._luna="12";
		info._an="2016";

		info._cif="19";
		info._fax="faxa";

		info._mail="a";

		info._denumire="acxfdrtersgbfhgjgv";
		info._sumaControl="545";
		info._telefon="128";
		info._rec="X";
		info._version="J1.0.0";
		info.setValue("felD", "1");
		info.setValue("numeContrib", "EEEEa");
		info.setValue("localitateContrib", "Mures");
		info.setValue("taraRezidenta", "156");
		info.setValue("uat", "253");
		info.setValue("cifUat", "548698");
		info.setValue("valoare", "121212");
		info.setValue("faxContrib", "0022356987");
		info.setValue("telefonContrib", "0022356987");
		info.setValue("emailContrib", "test.user@mail.example");
		info.setValue("Data_5b", "28.08.2021");
		// Adding info to the D216 list makes the form loop in createPdf run at least once.
		info._collection.get("D216").add(info);

		Pdf_v0 pdf= new Pdf_v0();
		String rez=pdf.createPdf(info, "test/d216.pdf", "test/d216.xml", null);
		if(rez!=null && !rez.equals("")) {
			System.out.println("CCCC");
			System.out.println(rez);
		} else {
			System.out.println("OK");
		}
	}

	public int getZipOption() {
		return 0;
	}


	// citeste prin reflectie campul "_" + name al obiectului
	private String getProdFields(Object produs,String name){
	// A null value gives ""; a missing or non-String field throws, and createPdf returns the error.
	try {
		// The char '_' plus the String concatenates, e.g. "cota" becomes "_cota"; getDeclaredField
		// searches only the object's own class, not its superclasses.
		Field field = produs.getClass().getDeclaredField('_'+name);
			// Lets private fields of the item class be read.
			field.setAccessible(true);
			String fld = (String) field.get(produs);
			if (fld!=null)
				return fld;
			else
				return "";
	} catch (Throwable ex) {
		System.out.println("vvvvv");
		// Wrapping in RuntimeException lets the failure reach the Throwable catch in createPdf.
		throw new RuntimeException(ex);
	}
	

	}

}
