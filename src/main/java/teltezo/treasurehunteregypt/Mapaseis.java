/*
 * Map six: passes 6 to Mapa, which indexes its tables by it.
 */
package teltezo.treasurehunteregypt;

public class Mapaseis extends Mapa {
	public Mapaseis() {
		super(6);
	}
}
