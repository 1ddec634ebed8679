package pdf;

/**
 * Stand-in for the host program's base of a declaration's PdfCreator: it keeps the declaration's
 * name and version table.
 */
public class PdfCreatorRoot {
	protected String nume;
	protected String[] versiuni;

	public void initialize(String nume, String[] versiuni) {
		this.nume = nume;
		this.versiuni = versiuni;
	}
}
