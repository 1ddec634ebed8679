package d216;

/**
 * One immovable good of the declaration, an entry of the list "Bun_imobil"; Pdf_v0 reads its
 * fields by name.
 */
public class Bun_imobil {
	public String _nr_cadastral, _cod_judet_imobil, _localitate_imobil, _strada_imobil, _nr_strada,
			_supl_adresa, _cota, _valoare_impozabila_imobil, _plafon_imobil, _baza_imobil, _impozit_imobil;
}
