package dec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host program's data holder: the declaration's data as the host hands it over.
 */
public class Info {
	public String _adresa = "", _luna = "", _an = "", _cif = "", _fax = "", _mail = "", _denumire = "",
			_sumaControl = "", _telefon = "", _rec = "", _version = "", _numeDeclar = "",
			_prenumeDeclar = "", _functieDeclar = "";

	// listele declaratiei dupa nume; o lista necunoscuta se intoarce goala
	public Map<String, List<Object>> _collection = new HashMap<String, List<Object>>() {
		public List<Object> get(Object nume) {
			return computeIfAbsent((String) nume, k -> new ArrayList<Object>());
		}
	};

	private Map<String, String> valori = new HashMap<String, String>();

	public void setValue(String name, String value) {
		valori.put(name, value);
	}

	public String getValue(String name) {
		return valori.getOrDefault(name, "");
	}
}
