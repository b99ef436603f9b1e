// Stand-in for the extension library, written from this project's callers.
package ci.gouv.dgbf.extension.server.service.api.request;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractCodableNamableUpdateRequestJsonDto {
	private String identifier;
	private String code;
	private String name;
	private String auditWho;
}
