/*
 * Checks the declaration's drawing from start to finish by reopening each written PDF with
 * PdfReader and comparing its AcroForm fields. One path runs from the XML through Declaratie.main.
 * The other builds an Info by hand and calls PdfCreator directly.
 */
package d216;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfReader;

import dec.Declaratie;
import dec.Info;

public class PdfCreatorTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	// pornirea din host: test/d216.xml devine Info, PdfCreator alege Pdf_v0
	@Test
	public void pornesteDinXml() throws Exception {
		String pdf = tmp.getRoot() + "/d216.pdf";
		// The arguments are package, XML and PDF; with no fourth argument the attachment is null.
		// Declaratie.main prints failures instead of throwing, so a failed run surfaces as
		// PdfReader failing to open the file.
		Declaratie.main(new String[] {"d216", "test/d216.xml", pdf});
		PdfReader reader = new PdfReader(pdf);
		assertTrue(reader.getNumberOfPages() > 1);
		AcroFields campuri = reader.getAcroFields();
		assertEquals("325871", campuri.getField("nr_cadastral0"));
		assertEquals("108456", campuri.getField("nr_cadastral1"));
		// County codes come out as "code - name", the same form JudetTest checks.
		assertEquals("12 - Cluj", campuri.getField("cod_judet_imobil0"));
		assertEquals("5 - Bihor", campuri.getField("cod_judet_imobil1"));
		assertEquals("WVWZZZ1KZ8W123456", campuri.getField("niv0"));
		assertEquals("X", campuri.getField("bun_imobil"));
		assertEquals("X", campuri.getField("bun_mobil"));
		assertEquals("6900", campuri.getField("impozit_imobile"));
		assertEquals("1500", campuri.getField("impozit_mobile"));
		assertEquals("X", campuri.getField("bifa_imputernicit"));
		assertEquals("Ionescu Maria", campuri.getField("nume_imputernicit"));
		assertEquals("D216_J1.0.2", campuri.getField("universalCode"));
	}

	// fara bunuri, fara imputernicit, rec "0"; apoi o perioada dinaintea tabelei de versiuni
	@Test
	public void ramuri() throws Exception {
		Info info = new Info();
		info._an = "2024";
		info._luna = "3";
		info._rec = "0";
		// Declaratie.main files the Info under its root element's name; this line does the same by
		// hand.
		info._collection.get("D216").add(info);
		File pdf = tmp.newFile("gol.pdf");
		assertEquals("", new PdfCreator().createPdf(info, pdf.getPath(), "test/d216.xml", null));
		AcroFields campuri = new PdfReader(pdf.getPath()).getAcroFields();
		assertEquals(" ", campuri.getField("d_rec"));
		assertEquals(" ", campuri.getField("bun_imobil"));
		// With no Bun_imobil entries, no row fields exist at all.
		assertNull(campuri.getField("nr_crt_imobil0"));
		assertEquals("", campuri.getField("bifa_imputernicit"));
		assertNull(campuri.getField("nume_imputernicit"));

		// Year 2023 with month "3" pads to period "2023-03". No version row starts at or before
		// it, so createPdf returns before any file is opened.
		info._an = "2023";
		File vechi = new File(tmp.getRoot(), "vechi.pdf");
		assertEquals("nu exista versiune pentru perioada 2023-03",
				new PdfCreator().createPdf(info, vechi.getPath(), "test/d216.xml", null));
		// The file was not made with newFile, so its absence shows nothing was written.
		assertFalse(vechi.exists());
	}
}
