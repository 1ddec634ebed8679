/*
 * Passes the declaration name d216 and a one-entry version table to the base class's initialize
 * when constructed.
 */
package d216;

import pdf.PdfCreatorRoot;

public class PdfCreator extends PdfCreatorRoot {
  public static final String DECLARATION_name = "d216";

private static String[] _dateVersionTable =
{
	"2024-01 P1.0.2 0 2024-10-02"
   
};
	public PdfCreator() {	  
		super();
		initialize(DECLARATION_name, _dateVersionTable);
	}

  public int getZipOption() {
    return 0;
  }
}
