package pdf;

import dec.Info;

/**
 * Stand-in for the host program's base of a declaration's PdfCreator: it keeps the declaration's
 * name and version table, and picks from them the class that draws a declaration's period.
 */
public class PdfCreatorRoot {
	private String nume;
	private String[] versiuni;

	public void initialize(String nume, String[] versiuni) {
		this.nume = nume;
		this.versiuni = versiuni;
	}

	/**
	 * Draws the declaration with nume + ".Pdf_v" + the third word of the last version row whose
	 * first word (the period it starts from) is not after the declaration's period.
	 */
	public String createPdf(Info info, String pdfFile, String xmlFile, String attFile) {
		String perioada = info._an + "-" + (info._luna.length() == 1 ? "0" : "") + info._luna;
		String ver = null;
		for (String rand : versiuni) {
			String[] cuv = rand.trim().split("\\s+");
			if (cuv[0].compareTo(perioada) <= 0)
				ver = cuv[2];
		}
		if (ver == null)
			return "nu exista versiune pentru perioada " + perioada;
		try {
			PdfRoot pdf = (PdfRoot) Class.forName(nume + ".Pdf_v" + ver).getDeclaredConstructor().newInstance();
			return pdf.createPdf(info, pdfFile, xmlFile, attFile);
		} catch (ReflectiveOperationException e) {
			return e.toString();
		}
	}
}
