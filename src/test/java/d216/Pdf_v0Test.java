/*
 * Runs Pdf_v0.main with no arguments, then reopens test/d216.pdf, relative to the working
 * directory, and checks several of its field values.
 */
package d216;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfReader;

public class Pdf_v0Test {

	// rularea manuala: main scrie test/d216.pdf din valorile sale
	@Test
	public void mainScriePdf() throws Exception {
		Pdf_v0.main(new String[0]);
		AcroFields campuri = new PdfReader("test/d216.pdf").getAcroFields();
		assertEquals("19", campuri.getField("cif"));
		assertEquals("2016", campuri.getField("an_r"));
		assertEquals("X", campuri.getField("d_rec"));
		assertEquals("D216_J1.0.0", campuri.getField("universalCode"));
	}
}
