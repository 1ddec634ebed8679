package d216;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JudetTest {

	// coduri de o cifra, de doua cifre, dupa capatul tabelei si codul gol
	@Test
	public void cautaJudete() {
		assertEquals("5 - Bihor", Judet.cautaJudete("5"));
		assertEquals("1 - Alba", Judet.cautaJudete("1"));
		assertEquals("12 - Cluj", Judet.cautaJudete("12"));
		assertEquals("52 - Giurgiu", Judet.cautaJudete("52"));
		assertEquals("99", Judet.cautaJudete("99"));
		assertEquals("", Judet.cautaJudete(""));
	}
}
