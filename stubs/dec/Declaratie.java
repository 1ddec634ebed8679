package dec;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import pdf.PdfCreatorRoot;

/**
 * Stand-in for the host program's start: reads a declaration's XML into Info and has the
 * declaration's PdfCreator draw it.
 * Arguments: declaration xmlFile pdfFile [attFile].
 */
public class Declaratie {

	public static void main(String[] args) {
		try {
			Info info = new Info();
			Element rad = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(args[1]))
					.getDocumentElement();
			citeste(info, rad);
			info._collection.get(rad.getTagName()).add(info);
			NodeList copii = rad.getChildNodes();
			for (int i = 0; i < copii.getLength(); i++) {
				if (copii.item(i) instanceof Element) {
					Element el = (Element) copii.item(i);
					Object ob = Class.forName(args[0] + "." + el.getTagName()).getDeclaredConstructor().newInstance();
					citeste(ob, el);
					info._collection.get(el.getTagName()).add(ob);
				}
			}
			PdfCreatorRoot creator = (PdfCreatorRoot) Class.forName(args[0] + ".PdfCreator").getDeclaredConstructor()
					.newInstance();
			String rez = creator.createPdf(info, args[2], args[1], args.length > 3 ? args[3] : null);
			System.out.println(rez.equals("") ? "OK" : rez);
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}

	// fiecare atribut merge in campul "_" + nume; la Info, fara un astfel de camp, prin setValue
	private static void citeste(Object ob, Element el) throws Exception {
		NamedNodeMap atr = el.getAttributes();
		for (int i = 0; i < atr.getLength(); i++) {
			Node a = atr.item(i);
			try {
				ob.getClass().getField("_" + a.getNodeName()).set(ob, a.getNodeValue());
			} catch (NoSuchFieldException e) {
				if (!(ob instanceof Info))
					throw e;
				((Info) ob).setValue(a.getNodeName(), a.getNodeValue());
			}
		}
	}
}
