// Stand-in for the extension library, written from this project's callers.
package ci.gouv.dgbf.extension.server.service.api.entity;

import java.time.LocalDateTime;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter @EqualsAndHashCode
public abstract class AbstractIdentifiableCodableNamableAuditableDto {
	private String identifier;
	private String code;
	private String name;
	private String auditWho;
	private String auditWhat;
	private LocalDateTime auditWhen;
}
