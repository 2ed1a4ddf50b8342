/*
 * Map four: passes 4 to Mapa, which indexes its tables by it.
 */
package teltezo.treasurehunteregypt;

public class Mapacuatro extends Mapa {
	public Mapacuatro() {
		super(4);
	}
}
