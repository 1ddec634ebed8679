package d216;

import java.util.Arrays;

/**
 * Static lookup from county code to its "code - name" label; it is never instantiated.
 */
public class Judet {

	/**
	 * The order here does not matter because the static block sorts the table, and it sorts by
	 * string rather than by number, so "5 - Bihor" comes before "51 - Calarasi".
	 */
	private static String[] judete = {"1 - Alba"
			, "2 - Arad"
			, "3 - Arges"
			, "4 - Bacau"
			, "5 - Bihor"
			, "6 - Bistrita-Nasaud"
			, "7 - Botosani"
			, "8 - Brasov"
			, "9 - Braila"
			, "10 - Buzau"
			, "11 - Caras-Severin"
			, "51 - Calarasi"
			, "12 - Cluj"
			, "13 - Constanta"
			, "14 - Covasna"
			, "15 - Dambovita"
			, "16 - Dolj"
			, "17 - Galati"
			, "52 - Giurgiu"
			, "18 - Gorj"
			, "19 - Harghita"
			, "20 - Hunedoara"
			, "21 - Ialomita"
			, "22 - Iasi"
			, "23 - Ilfov"
			, "24 - Maramures"
			, "25 - Mehedinti"
			, "26 - Mures"
			, "27 - Neamt"
			, "28 - Olt"
			, "29 - Prahova"
			, "30 - Satu Mare"
			, "31 - Salaj"
			, "32 - Sibiu"
			, "33 - Suceava"
			, "34 - Teleorman"
			, "35 - Timis"
			, "36 - Tulcea"
			, "37 - Vaslui"
			, "38 - Valcea"
			, "39 - Vrancea"
			, "40 - Municipiul Bucuresti"
	};

	static {
		// necesare binarySearch ca tabela sa fie sortata
		Arrays.sort(judete);
	}


	private Judet() {
	}

	/**
	 * Returns the table entry whose label starts with the given code, otherwise the code itself.
	 */
	public static String cautaJudete(String codJudet) {
		if (codJudet.equals(null) || codJudet.equals("")) {
			return "";
		}
		int idx = Arrays.binarySearch(judete, codJudet);
		if (idx < 0) { // nu exista exact codul
			idx = -idx - 1; // punctul de inserare: primul element mai mare
			// A key that is a prefix of an entry sorts just before it, so the insertion point is
			// the only candidate; "12" lands on "12 - Cluj".
			if (idx < judete.length && judete[idx].startsWith(codJudet)) return judete[idx]; // match OK
		}

		// nu exista in tabela, se intoarce codul
		return codJudet;
	}
}
