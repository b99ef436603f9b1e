// Stand-in for the extension library, written from this project's callers.
package ci.gouv.dgbf.extension.server.service.api.request;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class GetOneRequestDto {
	/**
	 * From a DTO's JSON key to the value that a matching item has under it.
	 */
	private Map<String, String> filter;
}
