package d216;

/**
 * One movable good (a car) of the declaration, an entry of the list "Bun_mobil"; Pdf_v0 reads its
 * fields by name.
 */
public class Bun_mobil {
	public String _niv, _an_detinere, _valoare_impozabila_mobil, _plafon_mobil, _baza_mobil, _impozit_mobil;
}
