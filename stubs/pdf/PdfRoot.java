package pdf;

import dec.Info;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;

/**
 * Stand-in for the host program's base of a declaration's drawing: an A4 PDF, drawn with OpenPDF,
 * with labels and AcroForm text fields placed row by row from the top of the page down.
 * An item's pos is {x, y, width, height, options, fontSize}; any entry may be null or missing.
 */
public abstract class PdfRoot {
	public double defX = 40, defY, defH = 18, defFontS = 10;

	private String pdfFile, xmlFile, attFile;
	private Document doc;
	private PdfWriter writer;
	private BaseFont font, fontBold;

	public abstract String createPdf(Info info, String pdfFile, String xmlFile, String attFile);

	public void setParams(String pdfFile, String xmlFile, String attFile) {
		this.pdfFile = pdfFile;
		this.xmlFile = xmlFile;
		this.attFile = attFile;
	}

	/**
	 * Opens the PDF with defY at the top of the first page; with loadXml the xml file (and attFile,
	 * when given) is attached. Returns "" or a message naming the file that failed.
	 */
	public String createDoc(boolean loadXml) {
		String[] anexe = loadXml ? new String[] {xmlFile, attFile} : new String[0];
		for (String f : anexe)
			if (f != null && !new File(f).canRead())
				return "nu se poate citi fisierul " + f;
		try {
			font = BaseFont.createFont(BaseFont.TIMES_ROMAN, BaseFont.CP1250, BaseFont.NOT_EMBEDDED);
			fontBold = BaseFont.createFont(BaseFont.TIMES_BOLD, BaseFont.CP1250, BaseFont.NOT_EMBEDDED);
			doc = new Document(PageSize.A4);
			writer = PdfWriter.getInstance(doc, new FileOutputStream(pdfFile));
			doc.open();
			for (String f : anexe)
				if (f != null)
					writer.addFileAttachment(null, null, f, new File(f).getName());
			defY = doc.top();
			return "";
		} catch (Exception e) {
			return "nu se poate scrie fisierul " + pdfFile + ": " + e.getMessage();
		}
	}

	/**
	 * Draws a label, wrapped at the right margin; options 128 is bold. Returns the y of its (last)
	 * row.
	 */
	public double drawParag(String text, Object[] pos) {
		double x = nr(pos, 0, defX), fs = nr(pos, 5, defFontS), h = fs * 1.5;
		BaseFont bf = ((int) nr(pos, 4, 0) & 128) != 0 ? fontBold : font;
		List<String> linii = new ArrayList<String>();
		String linie = "";
		for (String cuv : text.split(" ")) {
			if (!linie.equals("") && bf.getWidthPoint(linie + " " + cuv, (float) fs) > doc.right() - x) {
				linii.add(linie);
				linie = cuv;
			} else
				linie = linie.equals("") ? cuv : linie + " " + cuv;
		}
		linii.add(linie);
		PdfContentByte cb = writer.getDirectContent();
		for (int i = 0; i < linii.size(); i++) {
			defY = i == 0 ? nr(pos, 1, defY - h) : defY - h;
			cb.beginText();
			cb.setFontAndSize(bf, (float) fs);
			cb.showTextAligned(PdfContentByte.ALIGN_LEFT, linii.get(i), (float) x, (float) (defY + fs * 0.4), 0);
			cb.endText();
		}
		return defY;
	}

	/**
	 * Adds a text field; options 1 draws its box, 16 multiline, 32 centred, 64 right aligned,
	 * 1024 hidden. Returns the y of its row.
	 */
	public double drawField(String name, String value, Object[] pos) throws Exception {
		double x = nr(pos, 0, defX), h = nr(pos, 3, defH);
		int opt = (int) nr(pos, 4, 0);
		defY = nr(pos, 1, defY - h);
		TextField tf = new TextField(writer,
				new Rectangle((float) x, (float) defY, (float) (x + nr(pos, 2, doc.right() - x)), (float) (defY + h)), name);
		tf.setText(value == null ? "" : value);
		tf.setFont(font);
		tf.setFontSize((float) nr(pos, 5, defFontS));
		if ((opt & 1) != 0)
			tf.setBorderColor(Color.BLACK);
		if ((opt & 16) != 0)
			tf.setOptions(TextField.MULTILINE);
		if ((opt & 32) != 0)
			tf.setAlignment(Element.ALIGN_CENTER);
		if ((opt & 64) != 0)
			tf.setAlignment(Element.ALIGN_RIGHT);
		if ((opt & 1024) != 0)
			tf.setVisibility(TextField.HIDDEN);
		writer.addAnnotation(tf.getTextField());
		return defY;
	}

	// pagina noua cand au ramas mai putin de h puncte deasupra marginii de jos
	public void newPage(double h) {
		if (defY - h < doc.bottom()) {
			doc.newPage();
			defY = doc.top();
		}
	}

	public String finalizeDoc() {
		try {
			doc.close();
			return "";
		} catch (Exception e) {
			return e.toString();
		}
	}

	// valoarea numerica de pe pozitia i, sau implicit cand lipseste
	private static double nr(Object[] pos, int i, double implicit) {
		return i < pos.length && pos[i] != null ? ((Number) pos[i]).doubleValue() : implicit;
	}
}
