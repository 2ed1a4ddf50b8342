/*
 * Map three: passes 3 to Mapa, which indexes its tables by it.
 */
package teltezo.treasurehunteregypt;

public class Mapatres extends Mapa {
	public Mapatres() {
		super(3);
	}
}
