#!/bin/bash
# 准备 MariaDB：lower_case_table_names=1，建库 uc（应用）与 uc_test（测试），导入表结构与种子数据；
# 另建中心库(CMIS)的替身库 cmis（应用与测试共用，表结构见 stubs/cmis-schema.sql）
# 用法: bash .ci/db.sh [库名...]   （默认 uc uc_test；已有的库会被清空重建，cmis 每次都重建）
set -e
cd "$(dirname "$0")/.."
SQL=004_server/src/main/resources/sql
MY="mysql -uroot -h127.0.0.1"
if ! $MY -e 'select 1' >/dev/null 2>&1; then
	if ! command -v mariadbd >/dev/null 2>&1 && [ ! -x /usr/sbin/mariadbd ]; then
		apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
	fi
fi
if [ "$($MY -N -e 'select @@lower_case_table_names' 2>/dev/null)" != "1" ]; then
	$MY -e 'shutdown' >/dev/null 2>&1 || true
	for i in $(seq 1 30); do pgrep -x mariadbd >/dev/null || break; sleep 1; done
	mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld 2>/dev/null || true
	start-stop-daemon --start --oknodo --background --exec /usr/sbin/mariadbd -- --lower-case-table-names=1
fi
for i in $(seq 1 60); do $MY -e 'select 1' >/dev/null 2>&1 && break; sleep 1; done
[ "$($MY -N -e 'select @@lower_case_table_names')" = "1" ] || { echo "lower_case_table_names is not 1" >&2; exit 1; }
DBS="$*"; [ -z "$DBS" ] && DBS="uc uc_test"
for db in $DBS; do
	$MY -e "DROP DATABASE IF EXISTS $db; CREATE DATABASE $db DEFAULT CHARACTER SET utf8mb4"
	for f in $SQL/schema.sql $SQL/seed.sql; do
		[ -f $f ] && $MY --default-character-set=utf8mb4 $db < $f
	done
done
$MY -e "DROP DATABASE IF EXISTS cmis; CREATE DATABASE cmis DEFAULT CHARACTER SET utf8mb4"
$MY --default-character-set=utf8mb4 cmis < stubs/cmis-schema.sql
echo "databases ready: $DBS cmis"
