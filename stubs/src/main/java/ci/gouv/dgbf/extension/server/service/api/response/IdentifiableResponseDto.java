// Stand-in for the extension library, written from this project's callers.
package ci.gouv.dgbf.extension.server.service.api.response;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class IdentifiableResponseDto {
	private String identifier;
	
	/**
	 * The bare identifier, as a text/plain answer shows it.
	 */
	@Override
	public String toString() {
		return identifier;
	}
}
