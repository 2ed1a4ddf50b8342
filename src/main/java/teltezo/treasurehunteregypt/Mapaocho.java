/*
 * Map eight: passes 8 to Mapa, which indexes its tables by it.
 */
package teltezo.treasurehunteregypt;

public class Mapaocho extends Mapa {
	public Mapaocho() {
		super(8);
	}
}
